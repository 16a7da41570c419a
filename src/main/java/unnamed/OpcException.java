package unnamed;

/**
 * Exception with a detail message and an optional cause.
 */
public final class OpcException extends ConversionException {
    /**
     * Constructs a new <code>OpcException</code> with the specified
     * detail message. 
     * @param msg the detail message.
     */
    public OpcException(String msg) {
        // Adds no state of its own. Both constructors only pass through to ConversionException.
        super(msg);
    }

    /**
     * Creates a <code>OpcException</code> with the given 
     * detail message and cause. 
     * @param message the detail message
     * @param cause the cause
     */
    public OpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
