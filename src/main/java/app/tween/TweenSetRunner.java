package app.tween;

import app.AnimationItem;

/**
 * Runs a set of tweens on an animation clock
 */
public class TweenSetRunner extends AnimationItem {
	public final TweenSet set;
	/** Start as soon as it is added to a clock */
	public boolean autoStart;
	public boolean started;
	/** Seconds since the set's current run began */
	public float time;
	public int repeats;
	
	public TweenSetRunner(TweenSet set) {
		this.set = set;
	}
	
	/** Starts the set from the beginning */
	public void begin() {
		started = true;
		isFinished = false;
		repeats = 0;
		// Resetting the tweens makes each read its start values again.
		rewind(0);
	}
	
	/** Sets the run's clock and lets every tween begin anew */
	public void rewind(float time) {
		this.time = time;
		for(Tween tween : set.tweens) {
			tween.reset();
		}
	}
	
	@Override
	public void update(float deltaSeconds) {
		// Nothing runs until begin is called.
		if(!started || isFinished) {
			return;
		}
		time += deltaSeconds;
		boolean ended = true;
		for(Tween tween : set.tweens) {
			if(!tween.update(time)) {
				ended = false;
			}
		}
		if(!ended) {
			return;
		}
		// A negative count never meets this, so the set repeats for ever.
		if(set.repeat.count >= 0 && repeats >= set.repeat.count) {
			isFinished = true;
			return;
		}
		repeats++;
		// Setting the clock to minus the repeat delay holds every tween that long. Example: delay
		// 0.5 starts the next run 0.5 s later.
		rewind(-set.repeat.delay);
	}
}
