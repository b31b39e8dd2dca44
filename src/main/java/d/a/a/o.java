package d.a.a;

/**
 * A property of a target that tweens read and write as a row of values
 */
public interface o {
	/** Writes the values to the target */
	void b(Object target, float[] values);
	
	/** Reads the target's values into the array */
	void a(Object target, float[] values);
	
	/** How many values the property has */
	int a();
}
