package unnamed;

/** An OnCompleteListener under the name continueWith's listener uses. */
public interface CompletionListener<T> extends OnCompleteListener<T> {
}
