/*
 * Builds a tween for a target property lasting the given seconds.
 */
package app.tween;

/**
 * Makes tweens
 */
public class Tweens {
	public static Tween create(Object target, TweenProperty property, float durationSeconds) {
		return new Tween(target, property, durationSeconds);
	}
}
