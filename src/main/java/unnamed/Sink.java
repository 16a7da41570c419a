/*
 * Single-method consumer that receives objects of type S.
 */
package unnamed;

public interface Sink<S> {
    void accept(S object);
}
