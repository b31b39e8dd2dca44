package app;

/**
 * Something an animation clock advances each frame
 */
public abstract class AnimationItem {
	/**
	 * TweenSetRunner sets isFinished once its set has run out of repeats.
	 */
	public boolean isFinished;
	public boolean removeRequested;
	
	/**
	 * Advances the item
	 *
	 * @param deltaSeconds time since the previous frame
	 */
	public abstract void update(float deltaSeconds);
}
