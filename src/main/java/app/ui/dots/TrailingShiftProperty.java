package app.ui.dots;

import d.a.a.o;

public class TrailingShiftProperty implements o {
    @Override
    public void b(Object drawable, float[] values) {
        BouncingDotsDrawable dots = (BouncingDotsDrawable)drawable;
        dots.trailingShift = values[0];
    }

    @Override
    public void a(Object drawable, float[] values) {
        BouncingDotsDrawable dots = (BouncingDotsDrawable)drawable;
        values[0] = dots.trailingShift;
    }

    @Override
    public int a() {
        return 1;
    }
}
