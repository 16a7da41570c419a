/*
 * Stores released objects in a fixed array used as a stack: release pushes while there is room,
 * and acquire pops the most recently released one. The Cursor2 methods next and accepts map onto
 * acquire and release.
 */
package unnamed;

/** A pool that keeps at most a fixed number of released objects. */
public class BoundedPool<T> implements Pool<T>, Cursor2<T> {
    public final Object[] items;
    public int count;

    public BoundedPool(int capacity) {
        items = new Object[capacity];
    }

    @Override
    public boolean release(T obj) {
        if (count < items.length) {
            items[count++] = obj;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        if (count == 0) {
            return null;
        }
        T obj = (T) items[--count];
        // Clears the slot so the pool no longer holds the handed-out object.
        items[count] = null;
        return obj;
    }

    @Override
    public void fill(T[] buffer, int size) {
        // Stops at size or at the buffer's end; objects beyond capacity are dropped, because
        // release then returns false.
        for (int i = 0; i < size && i < buffer.length; i++) {
            release(buffer[i]);
        }
    }

    @Override
    public T next() {
        return acquire();
    }

    @Override
    public boolean accepts(T obj) {
        return release(obj);
    }
}
