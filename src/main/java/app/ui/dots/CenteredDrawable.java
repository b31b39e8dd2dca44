/*
 * Fits the subclass's drawing into the largest centred square of the bounds. onBoundsChange
 * computes the square side and the offsets and passes the side to setSize; draw translates by
 * those offsets before calling drawDots.
 */
package app.ui.dots;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class CenteredDrawable extends Drawable {
    public float offsetX;
    public float offsetY;

    @Override
    public void draw(Canvas canvas) {
        // Saving first lets the subclass translate freely, and restoring undoes every translate it
        // made.
        final int restoreCount = canvas.save();
        try {
            if (offsetX != 0 || offsetY != 0)
                canvas.translate(offsetX, offsetY);
            drawDots(canvas);
        } finally {
            canvas.restoreToCount(restoreCount);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Alpha and color filters are ignored by this drawable.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorfilter) {
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        int width = bounds.width();
        int height = bounds.height();
        int size = Math.min(width, height);
        // The offsets centre the square: bounds of 300 by 120 give size 120, offsetX 90 and
        // offsetY 0.
        offsetX = (width - size) / 2f;
        offsetY = (height - size) / 2f;

        setSize(size);
    }

    public abstract void setSize(int size);

    public abstract void drawDots(Canvas canvas);
}
