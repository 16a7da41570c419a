/*
 * Error type that carries only a message, which it passes to its base class.
 */
package unnamed;

public class MessageException extends BaseError {

    private static final long serialVersionUID = 6767433960955483999L;

    public MessageException(String msg) {
        super(msg);
    }
}
