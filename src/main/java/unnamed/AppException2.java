package unnamed;

/**
 * A mail failure: building a message, connecting, sending or closing.
 */
public class AppException2 extends Exception {

    public AppException2(String message) {
        super(message);
    }
}
