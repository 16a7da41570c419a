package unnamed;

/** An OnCompleteListener; continueWith's listener is of this type. */
public interface CompletionListener<T> extends OnCompleteListener<T> {
}
