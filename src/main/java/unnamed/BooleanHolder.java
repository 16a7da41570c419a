package unnamed;

/**
 * Holds an immutable boolean value.
 */
public class BooleanHolder
{
	/**
	 * Set once in the constructor and never changed.
	 */
	public final boolean value;

	/** Constructor */

	public BooleanHolder(boolean value)
	{
		this.value = value;
	}
}
