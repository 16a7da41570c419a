/*
 * Contract for pooling T objects, taking them with acquire and returning them with release.
 */
package unnamed;

public interface Pool<T> {
  public boolean release(T obj);
  public T acquire();
  public void fill(T[] buffer, int size);
}
