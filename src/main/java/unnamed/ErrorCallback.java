package unnamed;

/**
 * Receives the exception of a failed operation.
 */
public interface ErrorCallback
{
    /**
     * e is the exception the failed operation raised.
     */
    void onFailure(Exception e);
}
