/*
 * Exception that carries only a message, passed straight to the base class.
 */
package unnamed;

public class MessageException2 extends BaseMessageException {

    public MessageException2(String message) {
        super(message);
    }

}
