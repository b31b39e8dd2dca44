/*
 * Runs a memory round on one screen. Pressing Start deals eight random symbols, 0 to 7, into the
 * deck views and hands them to a RevealTimer. The player then rebuilds the sequence in the answer
 * row by pressing the eight symbol tiles in order. currentIndex tracks the next answer slot, and
 * turnsLeft both gates dealing and counts hints; every branch of onClick shares both. Once all
 * eight slots are filled, GameLogic checks the round, and the finish screen opens when WinChecker
 * accepts the score.
 */
package com.ua.dorvivel.viking.Game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ua.dorvivel.viking.engine.AnswerRow;
import com.ua.dorvivel.viking.engine.GameLogic;
import com.ua.dorvivel.viking.engine.RevealTimer;
import com.ua.dorvivel.viking.engine.SymbolSequence;
import com.ua.dorvivel.viking.engine.SymbolTiles;
import com.ua.dorvivel.viking.engine.WinChecker;

import com.ua.dorvivel.viking.FinishActivity;
import com.ua.dorvivel.viking.R;

import app.ResourceStrings;

import java.util.Random;

public class GameActivity extends AppCompatActivity implements View.OnClickListener {

    public SymbolSequence deck;
    /**
     * Next answer slot to fill, from 0 to 8; 8 means the round is complete and tile presses are
     * ignored until Start deals again.
     */
    public int currentIndex = 0;
    public SymbolTiles tiles;
    public Button startButton, scoreButton;
    public AnswerRow answerRow;
    public WinChecker winChecker;
    /**
     * A value of 6 means Start will deal a new round; after a deal it drops to 5, and each further
     * Start press spends one hint until it reaches 0.
     */
    public int turnsLeft = 6;
    public GameLogic gameLogic;

    @Override
    public void onBackPressed() {
        // Stops the reveal timer through RevealTimer's static method before the activity finishes.
        RevealTimer.stopTimer();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        startButton = findViewById(R.id.buttonStart);
        scoreButton = findViewById(R.id.buttonScore);
        // The score button cannot be pressed; it is only passed to checkRound when a round ends.
        scoreButton.setClickable(false);
        deck = new SymbolSequence(this);
        answerRow = new AnswerRow(this);
        tiles = new SymbolTiles(this);
        startButton.setOnClickListener(this);
        gameLogic = new GameLogic();
        winChecker = new WinChecker();

        // Wires the eight symbol tiles; the loop needs tiles.buttons to hold at least eight
        // entries.
        for (int i = 0; i < 8; i++) {
            tiles.buttons.get(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Between rounds every symbol is placed: only Start acts until the next deal
        if (currentIndex == 8 && view != startButton)
            return;
        // Tile id l_2_k stands for symbol k, and a press counts only when k equals the deck value
        // at currentIndex. With a sequence starting 3, 0, pressing l_2_3 fills slot 0 and moves on
        // to slot 1, while any other tile does nothing and costs nothing.
        switch (view.getId()) {
            case R.id.l_2_0:
                if (deck.values.get(currentIndex) == 0) {
                    gameLogic.showSymbol(answerRow.slots.get(currentIndex), 0);
                    currentIndex++;
                    // After the eighth correct symbol the round is scored, and turnsLeft goes back
                    // to 6 so the next Start press deals instead of giving a hint.
                    if (currentIndex == 8) {
                        turnsLeft = 6;
                        gameLogic.checkRound(answerRow, scoreButton, startButton);
                        if (winChecker.isWon(gameLogic.score)) {
                            openFinishScreen();
                        }
                    }
                }
                break;
            case R.id.l_2_1:
                if (deck.values.get(currentIndex) == 1) {
                    gameLogic.showSymbol(answerRow.slots.get(currentIndex), 1);
                    currentIndex++;
                    if (currentIndex == 8) {
                        turnsLeft = 6;
                        gameLogic.checkRound(answerRow, scoreButton, startButton);
                        if (winChecker.isWon(gameLogic.score)) {
                            openFinishScreen();
                        }
                    }
                }
                break;
            case R.id.l_2_2:
                if (deck.values.get(currentIndex) == 2) {
                    gameLogic.showSymbol(answerRow.slots.get(currentIndex), 2);
                    currentIndex++;
                    if (currentIndex == 8) {
                        turnsLeft = 6;
                        gameLogic.checkRound(answerRow, scoreButton, startButton);
                        if (winChecker.isWon(gameLogic.score)) {
                            openFinishScreen();
                        }
                    }
                }
                break;
            case R.id.l_2_3:
                if (deck.values.get(currentIndex) == 3) {
                    gameLogic.showSymbol(answerRow.slots.get(currentIndex), 3);
                    currentIndex++;
                    if (currentIndex == 8) {
                        turnsLeft = 6;
                        gameLogic.checkRound(answerRow, scoreButton, startButton);
                        if (winChecker.isWon(gameLogic.score)) {
                            openFinishScreen();
                        }
                    }
                }
                break;
            case R.id.l_2_4:
                if (deck.values.get(currentIndex) == 4) {
                    gameLogic.showSymbol(answerRow.slots.get(currentIndex), 4);
                    currentIndex++;
                    if (currentIndex == 8) {
                        turnsLeft = 6;
                        gameLogic.checkRound(answerRow, scoreButton, startButton);
                        if (winChecker.isWon(gameLogic.score)) {
                            openFinishScreen();
                        }
                    }
                }
                break;
            case R.id.l_2_5:
                if (deck.values.get(currentIndex) == 5) {
                    gameLogic.showSymbol(answerRow.slots.get(currentIndex), 5);
                    currentIndex++;
                    if (currentIndex == 8) {
                        turnsLeft = 6;
                        gameLogic.checkRound(answerRow, scoreButton, startButton);
                        if (winChecker.isWon(gameLogic.score)) {
                            openFinishScreen();
                        }
                    }
                }
                break;
            case R.id.l_2_6:
                if (deck.values.get(currentIndex) == 6) {
                    gameLogic.showSymbol(answerRow.slots.get(currentIndex), 6);
                    currentIndex++;
                    if (currentIndex == 8) {
                        turnsLeft = 6;
                        gameLogic.checkRound(answerRow, scoreButton, startButton);
                        if (winChecker.isWon(gameLogic.score)) {
                            openFinishScreen();
                        }
                    }
                }
                break;
            // Same pattern as the other tiles, for symbol 7, the last tile index.
            case R.id.l_2_7:
                if (deck.values.get(currentIndex) == 7) {
                    gameLogic.showSymbol(answerRow.slots.get(currentIndex), 7);
                    currentIndex++;
                    if (currentIndex == 8) {
                        turnsLeft = 6;
                        gameLogic.checkRound(answerRow, scoreButton, startButton);
                        if (winChecker.isWon(gameLogic.score)) {
                            openFinishScreen();
                        }
                    }
                }
                break;
            case R.id.buttonStart:
                // Only a fresh round deals; with 0 hints left, Start matches neither branch and
                // does nothing.
                if (turnsLeft == 6) {
                    startButton.setClickable(false);
                    // Deal a new random sequence and show it before the timer hides it again
                    Random random = new Random();
                    for (int i = 0; i < 8; i++) {
                        // nextInt(8) yields 0 to 7, one value per tile id, and symbols may repeat
                        // within a sequence.
                        int symbol = random.nextInt(8);
                        deck.values.set(i, symbol);
                        gameLogic.showSymbol(deck.views.get(i), symbol);
                    }
                    new RevealTimer(gameLogic, 5000L, 1000L, startButton, deck).start();
                    // Resetting the index starts answering from slot 0 again and clears the 8 that
                    // blocked tile presses.
                    currentIndex = 0;
                    // The deal itself uses one turn and leaves 5 hints; after two hint presses
                    // turnsLeft is 3 and currentIndex has moved on by 2.
                    turnsLeft--;
                } else if (turnsLeft > 0) {
                    // Spend a hint: reveal the next symbol of the sequence
                    gameLogic.showSymbol(answerRow.slots.get(currentIndex), deck.values.get(currentIndex));
                    currentIndex++;
                    turnsLeft--;
                    // The button label shows the remaining hint count appended to a resource
                    // string.
                    startButton.setText(ResourceStrings.decode("") + turnsLeft);
                    // A hint that fills the last slot ends the round the same way a tile press
                    // does.
                    if (currentIndex == 8) {
                        turnsLeft = 6;
                        gameLogic.checkRound(answerRow, scoreButton, startButton);
                        if (winChecker.isWon(gameLogic.score)) {
                            openFinishScreen();
                        }
                    }
                }
                break;
        }
    }

    private void openFinishScreen() {
        // Calling finish() after starting the finish screen removes this activity from the back
        // stack, so Back does not return to the finished game.
        startActivity(new Intent(GameActivity.this, FinishActivity.class));
        finish();
    }

}
