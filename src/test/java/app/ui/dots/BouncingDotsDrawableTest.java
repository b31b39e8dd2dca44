/*
 * Robolectric tests for the splash screen's bouncing-dots progress drawable, and for a frame timer
 * and an interpolator. The dots test draws the progress view once. It then advances the main
 * looper in small steps, checking that the two shifts alternate between 0 and one dot size and
 * that stopping freezes them.
 */
package app.ui.dots;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ua.dorvivel.viking.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.anim.DeltaTimer;
import app.interp.HermiteInterpolator;

@RunWith(RobolectricTestRunner.class)
public class BouncingDotsDrawableTest {
    /**
     * Advances fake time 10 ms at a time until the condition holds, failing after 200 steps, which
     * is two seconds.
     */
    private static void stepUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void splashDotsBounceUntilStopped() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        View progress = ((ViewGroup) splash.progressRoot.getChildAt(0)).getChildAt(0);
        BouncingDotsDrawable dots = (BouncingDotsDrawable) progress.getBackground();
        // The host draws the view once: that gives the drawable its size and builds the animation
        progress.draw(new Canvas(Bitmap.createBitmap(progress.getWidth(), progress.getHeight(), Bitmap.Config.ARGB_8888)));
        // Integer division runs before the float conversion, so a 100 px view gives 16, not 16.67.
        float dotSize = progress.getWidth() / 6;
        assertTrue(dots.isRunning());

        // The expected order is: trailing moves while leading rests at a full dot, then leading
        // falls while trailing rests at 0, then leading dips below 1 and climbs again.
        stepUntil(() -> dots.trailingShift > 0);
        assertEquals(dotSize, dots.leadingShift, 0.001f);
        stepUntil(() -> dots.leadingShift < dotSize);
        assertEquals(0, dots.trailingShift, 0.001f);
        stepUntil(() -> dots.leadingShift < 1);
        stepUntil(() -> dots.leadingShift > 1);

        dots.stop();
        float leading = dots.leadingShift;
        // A full second of looper time after stop must not change the shift, so no further frame
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dots.isRunning());
        assertEquals(leading, dots.leadingShift, 0f);
    }

    @Test
    public void deltaTimerAndInterpolator() {
        DeltaTimer timer = new DeltaTimer.SystemDeltaTimer();
        // The first tick reports zero. The next reports the seconds since the previous tick, which
        // is 1.5 after 1500 ms.
        assertEquals(0f, timer.tick(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1.5f, timer.tick(), 0.001f);

        // At t 0 and 1 the result is exactly the start 2 and the end 5; the outer points 0 and 9
        // only shape the curve in between.
        assertEquals(2f, HermiteInterpolator.INSTANCE.interpolate(0, 2, 5, 9, 0), 0.0001f);
        assertEquals(5f, HermiteInterpolator.INSTANCE.interpolate(0, 2, 5, 9, 1), 0.0001f);
    }
}
