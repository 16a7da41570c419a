/*
 * Generic supplier interface whose get returns a value of type V.
 */
package unnamed;

public interface ValueProvider2<V> {
  V           get();
}
