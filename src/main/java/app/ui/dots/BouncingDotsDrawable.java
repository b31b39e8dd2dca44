package app.ui.dots;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;

import app.AnimationBase;
import app.anim.DrawableAnimator;

import d.a.a.a_2;
import d.a.a.f;
import d.a.a.g;
import d.a.a.k;
import d.a.a.q.b_2;

public class BouncingDotsDrawable extends CenteredDrawable implements Animatable {
    public final int[] colors;
    public final DrawableAnimator frameClock = new DrawableAnimator(this, 1f / 60);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public int size;
    public int verticalOffset;

    public boolean awaitingSize;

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

        int dotSize = size / 6;
        bounds.set(0, 0, dotSize, dotSize);
        verticalOffset = (size - dotSize) / 2;

        final b_2 IN = b_2.IN;
        final b_2 OUT = b_2.OUT;

        f set = new f(f.a_2.PARALLEL);
        {
            k leadingGone = g.a(this, new LeadingShiftProperty(), 0.35f);
            leadingGone.a(new float[]{dotSize});
            leadingGone.e();
            leadingGone.f = IN;

            set.a(leadingGone);
        }
        {
            k trailing = g.a(this, new TrailingShiftProperty(), 0.35f);
            trailing.a(new float[]{dotSize});
            trailing.e();
            trailing.f = OUT;
            trailing.a_6(0.35f);

            set.a(trailing);
        }
        {
            k trailingGone = g.a(this, new TrailingShiftProperty(), 0.35f);
            trailingGone.a(new float[]{0});
            trailingGone.e();
            trailingGone.f = IN;
            trailingGone.a_6(0.7f);

            set.a(trailingGone);
        }
        {
            k leading = g.a(this, new LeadingShiftProperty(), 0.35f);
            leading.a(new float[]{0});
            leading.e();
            leading.f = OUT;
            leading.a_6(1.05f);

            set.a(leading);
        }

        set.d_4.d = -1;
        set.d_4.e = 0;

        AnimationBase clock = frameClock;
        a_2 animation = set.a();
        animation.q = true;
        if (!clock.items.contains(animation)) {
            clock.items.add(animation);
        }
        if (animation.q) {
            animation.d();
        }
        if (!clock.isRunning) {
            clock.start();
        }
    }

    @Override
    public boolean isRunning() {
        return frameClock.isRunning && !frameClock.paused;
    }

    @Override
    public void start() {
        if (frameClock.items.size() == 0) {
            buildAnimations();
        }

        if (!isRunning()) {
            AnimationBase anim = frameClock;
            anim.paused = false;
            if (anim.items.size() > 0)
                anim.start();
        }
    }

    @Override
    public void stop() {
        AnimationBase anim = frameClock;
        anim.paused = true;
        if (anim.isRunning)
            anim.stop();
    }

    @Override
    public void setSize(int size) {
        this.size = size;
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

        canvas.translate(0, verticalOffset);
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
