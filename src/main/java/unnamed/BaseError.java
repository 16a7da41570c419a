package unnamed;

/**
 * Checked error of the PDF document classes; the more specific document errors extend it.
 */
public class BaseError extends Exception {

    public BaseError() {
        super();
    }

    public BaseError(String message) {
        super(message);
    }
}
