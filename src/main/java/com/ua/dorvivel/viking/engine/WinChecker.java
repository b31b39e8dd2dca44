package com.ua.dorvivel.viking.engine;

/**
 * Tells when the game is won
 */
public class WinChecker {
    /**
     * Score 3 wins; any higher score still counts as won.
     */
    public static final int ROUNDS_TO_WIN = 3;

    public boolean isWon(int score) {
        return score >= ROUNDS_TO_WIN;
    }
}
