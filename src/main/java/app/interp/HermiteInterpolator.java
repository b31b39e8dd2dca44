/*
 * Interpolates from start to end on a cubic Hermite curve whose tangents are half the span between
 * each endpoint's neighbours.
 */
package app.interp;

import app.Interpolator;

public class HermiteInterpolator implements Interpolator {
	public static final HermiteInterpolator INSTANCE = new HermiteInterpolator();
	
	@Override
	public final float interpolate(float before, float start, float end, float after, float t) {
		float t2 = t * t;
		float t3 = t * t * t;
		// At t=0 this gives start and at t=1 gives end, because both tangent terms vanish at those
		// points.
		return start * (2 * t3 - 3 * t2 + 1) + end * (-2 * t3 + 3 * t2)
				+ 0.5f * (end - before) * (t3 - 2 * t2 + t) + 0.5f * (after - start) * (t3 - t2);
	}
}
