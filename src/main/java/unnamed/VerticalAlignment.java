/*
 * Vertical alignment options; all() returns a new array on each call.
 */
package unnamed;

public enum VerticalAlignment {
	TOP,
	MIDDLE,
	BOTTOM,
	JUSTIFIED,
	DISTRIBUTED;

	public static VerticalAlignment[] all() {
		return new VerticalAlignment[] { TOP, MIDDLE, BOTTOM, JUSTIFIED, DISTRIBUTED };
	}
}
