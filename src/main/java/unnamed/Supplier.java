/*
 * Generic source of a value of type V, produced on each get call.
 */
package unnamed;

public interface Supplier<V> {
   V get();
}
