package unnamed;

/**
 * Adds no state; both constructors pass their arguments unchanged to CauseException.
 */
public class DataException extends CauseException
{	
    /**
     * Construct the exception with a specific message
     * 
     * @param message the detail message
     */
    public DataException(String message)
    {
        super(message);
    }

    /**
     * Construct the exception using a specific message and a nested cause
     * 
     * @param message the detail message
     * @param cause the nested cause
     */
    public DataException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
