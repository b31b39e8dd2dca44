package app.tween.easing;

/**
 * Easing curves: from a tween's progress (0 to 1) to the share of the way covered
 */
public enum Easing {
	/** Starts slow, ends fast */
	IN {
		@Override
		public float apply(float t) {
			return t * t;
		}
	},
	/** Starts fast, ends slow */
	OUT {
		@Override
		public float apply(float t) {
			// Both curves map 0 to 0 and 1 to 1; this one has slope 2 at the start and 0 at the
			// end.
			return t * (2 - t);
		}
	};
	
	public abstract float apply(float t);
}
