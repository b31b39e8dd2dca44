package com.ua.dorvivel.viking.engine;

import android.widget.Button;
import android.widget.ImageView;

import com.ua.dorvivel.viking.R;

/**
 * Shows symbols and keeps the score
 */
public class GameLogic {
    /**
     * Index is the symbol number 0 to 7, in tile order; any other value, NONE included, throws.
     */
    public static final int[] SYMBOLS = {R.drawable.symbol_0, R.drawable.symbol_1, R.drawable.symbol_2,
            R.drawable.symbol_3, R.drawable.symbol_4, R.drawable.symbol_5, R.drawable.symbol_6, R.drawable.symbol_7};

    public int score = 0;

    public void showSymbol(ImageView view, int symbol) {
        view.setImageResource(SYMBOLS[symbol]);
    }

    /**
     * Counts a completed round, clears the answer row and gives Start back its label
     */
    public void checkRound(AnswerRow answers, Button scoreButton, Button startButton) {
        score++;
        scoreButton.setText(String.valueOf(score));
        for (ImageView slot : answers.slots) {
            // Clearing every slot readies the row for the next round's first answer.
            slot.setImageDrawable(null);
        }
        startButton.setText(R.string.start);
    }
}
