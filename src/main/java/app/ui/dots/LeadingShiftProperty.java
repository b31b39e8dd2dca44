package app.ui.dots;

import d.a.a.o;

public class LeadingShiftProperty implements o {
    @Override
    public void b(Object drawable, float[] values) {
        BouncingDotsDrawable dots = (BouncingDotsDrawable)drawable;
        dots.leadingShift = values[0];
    }

    @Override
    public void a(Object drawable, float[] values) {
        BouncingDotsDrawable dots = (BouncingDotsDrawable)drawable;
        values[0] = dots.leadingShift;
    }

    @Override
    public int a() {
        return 1;
    }
}
