package d.a.a.q;

/**
 * Easing curves: from a tween's progress (0 to 1) to the share of the way covered
 */
public enum b_2 {
	/** Starts slow, ends fast */
	IN {
		@Override
		public float a(float t) {
			return t * t;
		}
	},
	/** Starts fast, ends slow */
	OUT {
		@Override
		public float a(float t) {
			return t * (2 - t);
		}
	};
	
	public abstract float a(float t);
}
