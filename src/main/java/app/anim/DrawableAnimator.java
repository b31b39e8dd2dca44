package app.anim;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import app.AnimationBase;
import app.AnimationItem;

/**
 * Animator for a drawable, handles scheduling updates and updating the drawable itself
 */
public class DrawableAnimator extends AnimationBase {
	/**
	 * The first tick in start() primes this timer so the first update gets a real frame delta.
	 */
	public final DeltaTimer timer = new DeltaTimer.SystemDeltaTimer();
	public final Drawable drawable;
	public final long delayMs;
	public final Runnable updater;
	
	public DrawableAnimator(Drawable drawable, float delaySeconds) {
		this.drawable = drawable;
		// seconds to milliseconds, rounded
		delayMs = (long) ((delaySeconds * 1000f) + 0.5f);
		updater = new UpdateRunnable();
	}
	
	@Override
	public void start() {
		isRunning = true;
		// Without a callback scheduleSelf has nowhere to post, so the animation never runs.
		if(drawable.getCallback() == null) {
			isRunning = false;
			return;
		}
		timer.tick();
		// The first update runs one millisecond from now rather than after the full delay.
		drawable.scheduleSelf(updater, SystemClock.uptimeMillis() + 1);
	}
	
	@Override
	public void stop() {
		isRunning = false;
		drawable.unscheduleSelf(updater);
	}
	
	public class UpdateRunnable implements Runnable {
		@Override
		public void run() {
			float deltaTime = timer.tick();
			// Items are purged before updating, so an item removed this frame gets no further
			// update.
			int numItems = items.size();
			
			// purge finished items that requested removal before running updates
			// iterate in reverse order to avoid having to handle index change when list size is reduced
			while(--numItems >= 0) {
				AnimationItem item = items.get(numItems);
				if(item.isFinished && item.removeRequested) {
					items.remove(numItems);
				}
			}
			
			// kill animation when no items remain
			if(items.size() == 0) {
				stop();
			} else if(!paused) {
				if(deltaTime >= 0) {
					for(int i = 0, len = items.size(); i < len; ++i) {
						items.get(i).update(deltaTime);
					}
				} else {
					// negative delta: update items in reverse order
					for(int i = items.size(); --i >= 0;) {
						items.get(i).update(deltaTime);
					}
				}
			}
			
			// A drawable detached since the last frame stops here instead of rescheduling forever.
			if(drawable.getCallback() == null) {
				stop();
			} else if(isRunning && !paused) {
				drawable.invalidateSelf();
			}
			if(isRunning) {
				// Each frame is scheduled delayMs after this update finishes, so the frame period
				// is the delay plus the update time.
				drawable.scheduleSelf(this, SystemClock.uptimeMillis() + delayMs);
			}
		}
	}
}
