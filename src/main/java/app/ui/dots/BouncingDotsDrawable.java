/*
 * Draws a looping four-dot loading animation: the first dot slides right to close its gap, then
 * the last dot slides right and back, then the first dot slides back. Four tweens write the public
 * leadingShift and trailingShift fields through the two shift property classes, a frame clock
 * ticks them, and drawDots reads those fields on each frame. Building the tweens needs a nonzero
 * size, so a start() before the first bounds change only sets awaitingSize, and setSize() finishes
 * the job.
 */
package app.ui.dots;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;

import app.anim.DrawableAnimator;
import app.tween.Tween;
import app.tween.TweenSet;
import app.tween.TweenSetRunner;
import app.tween.Tweens;
import app.tween.easing.Easing;

public class BouncingDotsDrawable extends CenteredDrawable implements Animatable {
    /**
     * Needs at least four entries, one per dot, in left-to-right order.
     */
    public final int[] colors;
    /**
     * Ticks registered runners at a 1/60 step; start() also checks whether its items list is empty
     * to know if the tweens were built.
     */
    public final DrawableAnimator frameClock = new DrawableAnimator(this, 1f / 60);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public int size;
    public int verticalOffset;

    /**
     * Set when start() ran before any size was known; while it is set, drawDots draws nothing and
     * setSize() builds the tweens.
     */
    public boolean awaitingSize;

    /**
     * Horizontal pixel offsets for the first and last dots, written by the tweens, ranging from 0
     * to one dot width.
     */
    public float leadingShift;
    public float trailingShift;

    public BouncingDotsDrawable(int[] colors) {
        this.colors = colors;
    }

    private void buildAnimations() {
        // Size not known yet; setSize() builds the animations later
        if (size == 0) {
            awaitingSize = true;
            return;
        }

        // Each dot is a sixth of the square side and is centred vertically: size 120 gives
        // 20-pixel dots and verticalOffset 50.
        int dotSize = size / 6;
        bounds.set(0, 0, dotSize, dotSize);
        verticalOffset = (size - dotSize) / 2;

        // The tweens run in parallel, but their delays chain them: first dot out 0 to 0.35, last
        // dot out 0.35 to 0.7, last dot back 0.7 to 1.05, first dot back 1.05 to 1.4, and the
        // round then repeats with no pause.
        TweenSet set = new TweenSet(TweenSet.Order.PARALLEL);
        {
            Tween leadingGone = Tweens.create(this, new LeadingShiftProperty(), 0.35f);
            leadingGone.setEndValues(new float[]{dotSize});
            leadingGone.prepare();
            leadingGone.easing = Easing.IN;

            set.add(leadingGone);
        }
        {
            Tween trailing = Tweens.create(this, new TrailingShiftProperty(), 0.35f);
            trailing.setEndValues(new float[]{dotSize});
            trailing.prepare();
            trailing.easing = Easing.OUT;
            trailing.setDelay(0.35f);

            set.add(trailing);
        }
        {
            Tween trailingGone = Tweens.create(this, new TrailingShiftProperty(), 0.35f);
            trailingGone.setEndValues(new float[]{0});
            trailingGone.prepare();
            trailingGone.easing = Easing.IN;
            trailingGone.setDelay(0.7f);

            set.add(trailingGone);
        }
        {
            Tween leading = Tweens.create(this, new LeadingShiftProperty(), 0.35f);
            leading.setEndValues(new float[]{0});
            leading.prepare();
            leading.easing = Easing.OUT;
            leading.setDelay(1.05f);

            set.add(leading);
        }

        set.repeat.count = -1;
        set.repeat.delay = 0;

        TweenSetRunner animation = set.createRunner();
        animation.autoStart = true;
        if (!frameClock.items.contains(animation)) {
            frameClock.items.add(animation);
        }
        if (animation.autoStart) {
            animation.begin();
        }
        if (!frameClock.isRunning) {
            frameClock.start();
        }
    }

    @Override
    public boolean isRunning() {
        return frameClock.isRunning && !frameClock.paused;
    }

    @Override
    public void start() {
        // The first call builds the tweens; if size is still 0, nothing is registered, so the
        // clock isn't started here and setSize() starts it later.
        if (frameClock.items.size() == 0) {
            buildAnimations();
        }

        if (!isRunning()) {
            frameClock.paused = false;
            if (frameClock.items.size() > 0)
                frameClock.start();
        }
    }

    @Override
    public void stop() {
        // Paused is set before stopping, so isRunning() reports false either way.
        frameClock.paused = true;
        if (frameClock.isRunning)
            frameClock.stop();
    }

    @Override
    public void setSize(int size) {
        this.size = size;
        // Only the first size after a deferred start builds the tweens; later sizes update size
        // but keep the dot bounds and offsets from that build.
        if (awaitingSize) {
            awaitingSize = false;
            buildAnimations();
        }
    }

    @Override
    public void drawDots(Canvas canvas) {
        if (awaitingSize)
            return;

        float dotSize = bounds.width();
        float roundness = dotSize / 2;
        int restoreCount;

        // The vertical offset is applied outside the save, so it holds for all four dots;
        // CenteredDrawable.draw restores it afterwards.
        canvas.translate(0, verticalOffset);
        // This save only scopes the first dot's leadingShift, so the later dots are placed from
        // the unshifted origin.
        restoreCount = canvas.save();
        try {
            paint.setColor(colors[0]);
            if (leadingShift > 0)
                canvas.translate(leadingShift, 0);

            canvas.drawRoundRect(bounds, roundness, roundness, paint);
        } finally {
            canvas.restoreToCount(restoreCount);
        }

        paint.setColor(colors[1]);
        // The dots sit at 0, 2, 3 and 4 dot widths, leaving a one-dot gap that the first dot
        // closes at full shift; with a full trailingShift, the last dot ends at 6 widths, the
        // whole size.
        canvas.translate(dotSize * 2, 0);
        canvas.drawRoundRect(bounds, roundness, roundness, paint);

        paint.setColor(colors[2]);
        canvas.translate(dotSize, 0);
        canvas.drawRoundRect(bounds, roundness, roundness, paint);

        paint.setColor(colors[3]);
        canvas.translate(dotSize, 0);
        if (trailingShift > 0)
            canvas.translate(trailingShift, 0);
        canvas.drawRoundRect(bounds, roundness, roundness, paint);
    }
}
