package app.anim;

import android.os.SystemClock;

/**
 * An animation timer that tracks time delta between frames
 */
public abstract class DeltaTimer {
	/**
	 * Gives the time since the most recent timer tick
	 *
	 * @return delta seconds
	 */
	public abstract float tick();
	
	public static class SystemDeltaTimer extends DeltaTimer {
		public long lastTimeMs;
		
		public SystemDeltaTimer() {
		}
		
		@Override
		public float tick() {
			long now = SystemClock.uptimeMillis();
			// A zero lastTimeMs marks the first tick and yields 0; 1500 ms later the next tick
			// returns 1.5.
			float deltaTime = lastTimeMs == 0 ? 0 : ((float)(now - lastTimeMs) / 1000);
			lastTimeMs = now;
			return deltaTime;
		}
	}
}
