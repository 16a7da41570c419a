/*
 * Exception type that passes only a message string to its superclass.
 */
package unnamed;

public class StringException extends BaseError {
    private static final long serialVersionUID = -799006030723822254L;

    public StringException(final String message) {
        super(message);
    }
}
