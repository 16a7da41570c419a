/*
 * A callback that receives a Result, a Vector2 view size and an array of EntryCodec results.
 */
package unnamed;

public interface ResultCallback<T, R> {
    void onComplete(Result responseCode, Vector2 viewSize, EntryCodec[] resultArray);
}
