/*
 * Robolectric tests that play the memory game through its views. A deal shows eight symbols and
 * locks Start. Five seconds of looper time turn them face down and unlock Start. Tapping the tiles
 * in dealt order fills the answer row and scores a round, and three rounds open the finish screen.
 * Start also gives up to five hints. Started activities are read from the shadow's queue of
 * started intents.
 */
package com.ua.dorvivel.viking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.ua.dorvivel.viking.Game.GameActivity;
import com.ua.dorvivel.viking.engine.GameLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
    /**
     * Gives the drawable resource id an image view was set from, or 0 when it shows nothing.
     */
    private static int shown(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Deals a round, then waits five seconds of looper time, which in these tests is enough for
     * the cards to turn face down and Start to unlock.
     */
    private static void dealAndWait(GameActivity game) {
        game.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void threeRoundsWinTheGame() {
        GameActivity game = Robolectric.setupActivity(GameActivity.class);
        game.startButton.performClick();
        // Right after the deal, each of the eight positions shows the image of its dealt value.
        for (int i = 0; i < 8; i++) {
            assertEquals(GameLogic.SYMBOLS[game.deck.values.get(i)], shown(game.deck.views.get(i)));
        }
        assertFalse(game.startButton.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(R.drawable.card_back, shown(game.deck.views.get(0)));
        assertTrue(game.startButton.isClickable());

        // Round one reuses the deal checked above; later rounds deal again.
        for (int round = 1; round <= 3; round++) {
            if (round > 1) {
                dealAndWait(game);
            }
            for (int i = 0; i < 8; i++) {
                // Tile i shows symbol i, so tapping the tile at the dealt value's index is the
                // right answer.
                game.tiles.buttons.get(game.deck.values.get(i)).performClick();
                // The eighth tap completes the round, which clears the row at once, so only the
                // first seven slots can be checked.
                if (i < 7) {
                    assertEquals(GameLogic.SYMBOLS[game.deck.values.get(i)], shown(game.answerRow.slots.get(i)));
                }
            }
            assertEquals(String.valueOf(round), game.scoreButton.getText().toString());
            assertNull(game.answerRow.slots.get(0).getDrawable());
            // A tile tap between rounds does nothing
            game.tiles.buttons.get(game.deck.values.get(0)).performClick();
            assertNull(game.answerRow.slots.get(0).getDrawable());
        }
        // The third round reaches the win count, so the game opens the finish screen and closes.
        assertEquals(FinishActivity.class.getName(), nextStarted(game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void wrongTileHintsAndBack() {
        GameActivity game = Robolectric.setupActivity(GameActivity.class);
        dealAndWait(game);
        int first = game.deck.values.get(0);
        // (first + 1) % 8 always picks a tile other than the first dealt symbol, for example 7
        // wraps to 0. A wrong tap leaves both the position and the row unchanged.
        game.tiles.buttons.get((first + 1) % 8).performClick();
        assertEquals(0, game.currentIndex);
        assertNull(game.answerRow.slots.get(0).getDrawable());

        // With the cards face down, Start works as a hint button. It places the next correct
        // symbol, advances the position, and its label shows the hints left: 4 after the first of
        // five.
        game.startButton.performClick();
        assertEquals(GameLogic.SYMBOLS[first], shown(game.answerRow.slots.get(0)));
        assertEquals(1, game.currentIndex);
        assertEquals("4", game.startButton.getText().toString());

        for (int hint = 2; hint <= 6; hint++) {
            game.startButton.performClick();
        }
        // 5 hints a round: the sixth reveals nothing
        assertEquals(0, game.turnsLeft);
        // Five hints fill positions 0 to 4, so the position stops at 5.
        assertEquals(5, game.currentIndex);

        // A second game checks that pressing back during the reveal closes the screen and that the
        // countdown's end no longer unlocks Start.
        GameActivity other = Robolectric.setupActivity(GameActivity.class);
        other.startButton.performClick();
        other.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(other.isFinishing());
        assertFalse(other.startButton.isClickable());
    }

    @Test
    public void menuAndFinishScreens() {
        // On the menu, play opens the game. On the finish screen, new game opens the game and
        // closes, and exit closes.
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        menu.findViewById(R.id.play).performClick();
        assertEquals(GameActivity.class.getName(), nextStarted(menu));

        FinishActivity finish = Robolectric.setupActivity(FinishActivity.class);
        finish.findViewById(R.id.newGame).performClick();
        assertEquals(GameActivity.class.getName(), nextStarted(finish));
        assertTrue(finish.isFinishing());

        FinishActivity exit = Robolectric.setupActivity(FinishActivity.class);
        exit.findViewById(R.id.exitFinish).performClick();
        assertTrue(exit.isFinishing());
    }
}
