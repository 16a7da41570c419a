package unnamed;

/**
 * Told when a document can't be opened (a password error is a PdfPasswordException).
 */
public interface ErrorListener {
    void onError(Throwable t);
}
