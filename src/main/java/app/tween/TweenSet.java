package app.tween;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of tweens that run together and may repeat
 */
public class TweenSet {
	/** How the tweens of a set run: PARALLEL counts each one's delay from the set's start */
	public enum Order {
		PARALLEL
	}
	
	public static class Repeat {
		/** How many more times the set runs, -1 for ever */
		public int count;
		/** Seconds before each repeat */
		public float delay;
	}
	
	/**
	 * Count 0 runs the set once; count 2 runs it three times in all.
	 */
	public final Repeat repeat = new Repeat();
	public final List<Tween> tweens = new ArrayList<>();
	
	/**
	 * The order is not stored; the runner always counts each delay from the set's start.
	 */
	public TweenSet(Order order) {
	}
	
	public void add(Tween tween) {
		tweens.add(tween);
	}
	
	/** The item that runs the set on an animation clock */
	public TweenSetRunner createRunner() {
		return new TweenSetRunner(this);
	}
}
