package app.tween;

import app.tween.easing.Easing;

/**
 * A tween: eases a property of a target from the values it has when the tween begins to its end
 * values
 */
public class Tween {
	public final Object target;
	public final TweenProperty property;
	public final float duration;
	public float delay;
	/** Easing; none moves at an even pace */
	public Easing easing;
	public float[] endValues;
	public float[] startValues;
	public float[] values;
	public boolean began;
	public boolean ended;
	
	public Tween(Object target, TweenProperty property, float duration) {
		this.target = target;
		this.property = property;
		this.duration = duration;
	}
	
	/** Sets the end values */
	public void setEndValues(float[] endValues) {
		this.endValues = endValues;
	}
	
	/** Readies the tween for its property's value count */
	public void prepare() {
		// Must run before update, which fills these arrays and reads endValues at the same
		// indexes.
		startValues = new float[property.getValueCount()];
		values = new float[startValues.length];
	}
	
	/** Sets the delay from the start of its set */
	public void setDelay(float seconds) {
		delay = seconds;
	}
	
	public void reset() {
		began = false;
		ended = false;
	}
	
	/**
	 * Moves the property to where the tween stands at the given time since its set started
	 *
	 * @return whether the tween has ended
	 */
	public boolean update(float time) {
		// Before the delay the property is neither read nor written.
		if(ended || time < delay) {
			return ended;
		}
		if(!began) {
			// Start values are read at the first update past the delay, so the tween starts from
			// wherever earlier tweens left the property.
			property.getValues(target, startValues);
			began = true;
		}
		// A zero or negative duration jumps to the end. Example: delay 1, duration 2, time 2 gives
		// t 0.5.
		float t = duration > 0 ? Math.min((time - delay) / duration, 1) : 1;
		float eased = easing != null ? easing.apply(t) : t;
		for(int i = 0; i < values.length; ++i) {
			values[i] = startValues[i] + (endValues[i] - startValues[i]) * eased;
		}
		property.setValues(target, values);
		// An ended tween returns early above, so it never writes the property again.
		ended = t >= 1;
		return ended;
	}
}
