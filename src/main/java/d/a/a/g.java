package d.a.a;

/**
 * Makes tweens
 */
public class g {
	public static k a(Object target, o property, float durationSeconds) {
		return new k(target, property, durationSeconds);
	}
}
