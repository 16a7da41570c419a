package unnamed;

public enum LineStyle {
	/**
	 * A solid line.
	 */
	SOLID,
	/**
	 * A dotted line.
	 */
	DOT,
	/**
	 * A dashed line.
	 */
	DASH,
	LG_DASH,
	DASH_DOT,
	LG_DASH_DOT,
	LG_DASH_DOT_DOT,
	SYS_DASH,
	SYS_DOT,
	SYS_DASH_DOT,
	SYS_DASH_DOT_DOT;

	/**
	 * Builds a new array on each call, in declaration order, with the same contents as values().
	 */
	public static LineStyle[] getAllStyles(){
		return new LineStyle[]{SOLID, DOT, DASH, LG_DASH, DASH_DOT, LG_DASH_DOT,LG_DASH_DOT_DOT,SYS_DASH,SYS_DOT,SYS_DASH_DOT,SYS_DASH_DOT_DOT};

	}
}
