package com.ua.dorvivel.viking.engine;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.ImageView;

import com.ua.dorvivel.viking.R;

/**
 * Shows the dealt symbols for a while, counting down on the Start button, then hides them and
 * hands the button back for hints
 */
public class RevealTimer extends CountDownTimer {
    /**
     * Only the most recently built timer is kept, so stopTimer cancels only that one.
     */
    public static RevealTimer running;

    public final Button startButton;
    public final SymbolSequence deck;

    public RevealTimer(GameLogic gameLogic, long millisInFuture, long countDownInterval, Button startButton, SymbolSequence deck) {
        super(millisInFuture, countDownInterval);
        this.startButton = startButton;
        this.deck = deck;
        running = this;
    }

    public static void stopTimer() {
        if (running != null) {
            running.cancel();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up so the label never reads 0 while time remains: 4001 ms shows 5, 4000 ms shows
        // 4.
        startButton.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        for (ImageView view : deck.views) {
            view.setImageResource(R.drawable.card_back);
        }
        startButton.setText(R.string.hint);
        // Here the button becomes clickable again, now offering hints.
        startButton.setClickable(true);
    }
}
