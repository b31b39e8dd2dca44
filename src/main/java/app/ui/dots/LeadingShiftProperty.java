/*
 * Bridges one animated float to the leadingShift field of a BouncingDotsDrawable; any other target
 * object makes the cast throw ClassCastException.
 */
package app.ui.dots;

import app.tween.TweenProperty;

public class LeadingShiftProperty implements TweenProperty {
    @Override
    public void setValues(Object drawable, float[] values) {
        BouncingDotsDrawable dots = (BouncingDotsDrawable)drawable;
        dots.leadingShift = values[0];
    }

    @Override
    public void getValues(Object drawable, float[] values) {
        BouncingDotsDrawable dots = (BouncingDotsDrawable)drawable;
        values[0] = dots.leadingShift;
    }

    @Override
    public int getValueCount() {
        // The value arrays passed to setValues and getValues must hold at least one element.
        return 1;
    }
}
