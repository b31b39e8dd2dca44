package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A clock that runs animation items while it is started and not paused
 */
public abstract class AnimationBase {
	/**
	 * The items this clock advances; the list reference is fixed, its contents are not.
	 */
	public final List<AnimationItem> items = new ArrayList<>();
	public boolean isRunning;
	public boolean paused;
	
	public abstract void start();
	
	public abstract void stop();
}
