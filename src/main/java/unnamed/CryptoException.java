package unnamed;

/**
 * A package part whose content is not in the expected format.
 */
public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
