package app.tween;

/**
 * A property of a target that tweens read and write as a row of values
 */
public interface TweenProperty {
	/** Writes the values to the target */
	void setValues(Object target, float[] values);
	
	/** Reads the target's values into the array */
	void getValues(Object target, float[] values);
	
	/** How many values the property has */
	int getValueCount();
}
