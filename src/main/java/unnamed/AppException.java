/*
 * Application error type that carries only a message and passes it to BaseException.
 */
package unnamed;

public class AppException extends BaseException {

    private static final long serialVersionUID = 2180764250839096628L;

    public AppException(final String s) {
        super(s);
    }

}
