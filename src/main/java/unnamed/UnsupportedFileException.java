package unnamed;

/**
 * Thrown for a file of a kind that is recognised but can't be read.
 */
public class UnsupportedFileException extends IllegalStateException {
    public UnsupportedFileException(String message) {
        super(message);
    }
}
