package app;

/**
 * At t 0 the value is start and at t 1 it is end; before and after only bend the path between.
 */
public interface Interpolator {
	/**
	 * Gives the value at t (0 to 1) between start and end, shaped by the points before and after
	 */
	float interpolate(float before, float start, float end, float after, float t);
}
