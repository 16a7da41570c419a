/*
 * Exception carrying an ErrorType alongside its message.
 */
package unnamed;

public class TypedException extends AppException2
{
    private static final long serialVersionUID = 1687879213433302315L;
    /**
     * Transient, so it is not serialized and reads back as null after deserialization.
     */
    public transient ErrorType errorType;

    public TypedException(ErrorType type, String message)
    {
        super(message);
        this.errorType = type;
    }

    public ErrorType getErrorType()
    {
        return this.errorType;
    }
}
