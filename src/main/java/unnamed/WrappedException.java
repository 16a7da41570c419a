package unnamed;

/**
 * An exception that simply wraps another exception.
 */
public class WrappedException extends Exception
{
	public Throwable parent_exception;

	public WrappedException(String message, Throwable parent)
	{
		super(message);
		this.parent_exception = parent;
	}

	@Override
	public Throwable getCause()
	{
		// Reports the wrapped exception as the cause, so stack traces include it.
		return this.parent_exception;
	}
}
