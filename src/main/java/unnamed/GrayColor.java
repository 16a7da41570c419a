package unnamed;

/** A gray-scale color.
 * 
 */
public class GrayColor extends ColorBase {
	/** Defines a black color. */
	public static final GrayColor ZERO = new GrayColor(0);
	/**
	 * Defines a white color.
	 */
	public static final GrayColor ONE = new GrayColor(1);

	/** The value of the gray scale. */
	public float gray;

	/**
	 * Creates a color based on a gray scale value.
	 * 
	 * @param gray
	 *            the gray-scale value (0=black, 1=white)
	 */
	public GrayColor(float gray) {
		// The raw value goes to all three base channels. Only the gray field passes through clamp.
		super(1, gray, gray, gray);
		this.gray = clamp(gray);
	}

	/** Getter for property gray. */
	public float getGray() {
		return gray;		
	}

	/**
	 * Overrides Object.equals().
	 * 
	 * @param obj
	 *            the reference object with which to compare.
	 * @return true if obj is a GrayColor with the same gray value; false
	 *         otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality depends only on the gray field, compared with ==.
		return obj instanceof GrayColor && ((GrayColor) obj).gray == gray;
	}

	/**
	 * Overrides Object.hashCode().
	 */
	@Override
	public int hashCode() {
		// Hashes the bit pattern of the gray field, which is the only field equals compares.
		return Float.floatToIntBits(gray);
	}

	private static final long serialVersionUID = -6571835680819282746L;
}
