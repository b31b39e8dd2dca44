package d.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of tweens that run together and may repeat
 */
public class f {
	/** How the tweens of a set run: PARALLEL counts each one's delay from the set's start */
	public enum a_2 {
		PARALLEL
	}
	
	public static class Repeat {
		/** How many more times the set runs, -1 for ever */
		public int d;
		/** Seconds before each repeat */
		public float e;
	}
	
	public final Repeat d_4 = new Repeat();
	public final List<k> tweens = new ArrayList<>();
	
	public f(a_2 order) {
	}
	
	public void a(k tween) {
		tweens.add(tween);
	}
	
	/** The item that runs the set on an animation clock */
	public d.a.a.a_2 a() {
		return new d.a.a.a_2(this);
	}
}
