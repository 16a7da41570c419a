package unnamed;

/**
 * A function from an input to an output.
 */
public interface Mapper<I,O>
{
	/**
	 * Returns the function's output for the given input.
	 */
	O apply( I input );
}
