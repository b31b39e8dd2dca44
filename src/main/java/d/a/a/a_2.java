package d.a.a;

import app.AnimationItem;

/**
 * Runs a set of tweens on an animation clock
 */
public class a_2 extends AnimationItem {
	public final f set;
	/** Start as soon as it is added to a clock */
	public boolean q;
	public boolean started;
	/** Seconds since the set's current run began */
	public float time;
	public int repeats;
	
	public a_2(f set) {
		this.set = set;
	}
	
	/** Starts the set from the beginning */
	public void d() {
		started = true;
		isFinished = false;
		repeats = 0;
		rewind(0);
	}
	
	/** Sets the run's clock and lets every tween begin anew */
	public void rewind(float time) {
		this.time = time;
		for(k tween : set.tweens) {
			tween.reset();
		}
	}
	
	@Override
	public void update(float deltaSeconds) {
		if(!started || isFinished) {
			return;
		}
		time += deltaSeconds;
		boolean ended = true;
		for(k tween : set.tweens) {
			if(!tween.update(time)) {
				ended = false;
			}
		}
		if(!ended) {
			return;
		}
		if(set.d_4.d >= 0 && repeats >= set.d_4.d) {
			isFinished = true;
			return;
		}
		repeats++;
		rewind(-set.d_4.e);
	}
}
