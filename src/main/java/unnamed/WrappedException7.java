package unnamed;

/**
 * Unchecked wrapper that carries a checked exception out of methods that declare none.
 */
public class WrappedException7 extends RuntimeException {

    public WrappedException7(Exception cause) {
        super(cause);
    }
}
