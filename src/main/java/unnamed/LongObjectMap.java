/*
 * Maps long keys to objects with two parallel arrays kept sorted by key and searched by binary
 * search. Removal marks a slot with the DELETED sentinel and sets needsGc instead of shifting the
 * arrays. gc later compacts the live entries to the front. size() and the index-based accessors
 * run gc first, so their indices count only live entries. get and put search the raw arrays and
 * treat DELETED slots as absent or reusable.
 */
package unnamed;

public class LongObjectMap<E> implements Cloneable {
  public static final Object DELETED = new Object();
  public boolean needsGc = false;
  public long[] keys;
  public Object[] values;
  /**
   * Counts used slots, including DELETED ones, until gc runs.
   */
  public int size;

  public LongObjectMap() {
    this(10);
  }

  public LongObjectMap(int initialCapacity) {
    if (initialCapacity == 0) {
      keys = PrimitiveArrays.EMPTY_LONGS;
      values = PrimitiveArrays.EMPTY_OBJECTS;
    } else {
      initialCapacity = PrimitiveArrays.roundUpAlign8(initialCapacity);
      keys = new long[initialCapacity];
      values = new Object[initialCapacity];
    }
  }

  public void clear() {
    int n = size;
    Object[] values = this.values;

    // Only the value slots are cleared, and old keys can stay, because every search is limited to
    // size.
    for (int i = 0; i < n; i++) values[i] = null;

    size = 0;
    needsGc = false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public LongObjectMap<E> clone() {
    try {
      LongObjectMap<E> clone = (LongObjectMap<E>) super.clone();
      // Cloning the arrays lets the copy and the original change independently, while the stored
      // values are shared.
      clone.keys = keys.clone();
      clone.values = values.clone();
      return clone;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  // Compacts the arrays by dropping entries marked as deleted.
  public final void gc() {
    int n = size;
    int o = 0;
    long[] keys = this.keys;
    Object[] values = this.values;

    // With values [a, DELETED, c], c moves to index 1, index 2 is nulled and size becomes 2, and
    // the keys stay sorted because relative order is kept.
    for (int i = 0; i < n; i++) {
      Object val = values[i];

      if (val != DELETED) {
        if (i != o) {
          keys[o] = keys[i];
          values[o] = val;

          values[i] = null;
        }

        o++;
      }
    }

    needsGc = false;
    size = o;
  }

  public E get(long key, E valueIfKeyNotFound) {
    E result;
    int i = PrimitiveArrays.binarySearchLong(keys, size, key);

    if (i >= 0) {
      Object val = values[i];

      if (val != DELETED) result = (E) val;
      else result = valueIfKeyNotFound;
    } else result = valueIfKeyNotFound;

    return result;
  }

  public E get(long key) {
    return get(key, null);
  }

  public int indexOfKey(long key) {
    if (needsGc) gc();

    return PrimitiveArrays.binarySearchLong(keys, size, key);
  }

  public void put(long key, E value) {
    int i = PrimitiveArrays.binarySearchLong(keys, size, key);

    if (i >= 0) {
      values[i] = value;
    } else {
      // ~i recovers the insertion point from the negative search result.
      i = ~i;

      // A DELETED slot at the insertion point can take the new key without shifting, because the
      // key still fits between its neighbours.
      if (i < size && values[i] == DELETED) {
        keys[i] = key;
        values[i] = value;

        return;
      }

      // Compacting only when the arrays are full may free room without growing them, and the
      // search runs again because gc moves entries.
      if (needsGc && size >= keys.length) {
        gc();

        i = ~PrimitiveArrays.binarySearchLong(keys, size, key);
      }

      if (size >= keys.length) {
        int n = PrimitiveArrays.roundUpAlign8(size + 1);

        long[] newKeys = new long[n];
        Object[] newValues = new Object[n];

        System.arraycopy(keys, 0, newKeys, 0, keys.length);
        System.arraycopy(values, 0, newValues, 0, values.length);

        keys = newKeys;
        values = newValues;
      }

      // Shifts the tail right by one to open the slot at i and keep keys sorted.
      if (size - i != 0) {
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
      }

      keys[i] = key;
      values[i] = value;
      size++;
    }
  }

  public void remove(long key) {
    // Nothing shrinks here, and removing a key that is missing or already deleted changes nothing.
    int i = PrimitiveArrays.binarySearchLong(keys, size, key);
    if (i >= 0) {
      Object val = values[i];

      if (val != DELETED) {
        values[i] = DELETED;
        needsGc = true;
      }
    }
  }

  public void removeAt(int index) {
    // Reads the raw slot without running gc first, unlike keyAt and valueAt.
    Object val = values[index];

    if (val != DELETED) {
      values[index] = DELETED;

      needsGc = true;
    }
  }

  public int size() {
    if (needsGc) gc();

    return size;
  }

  public long keyAt(int index) {
    if (needsGc) gc();

    return keys[index];
  }

  public E valueAt(int index) {
    if (needsGc) gc();

    return (E) values[index];
  }

  @Override
  public String toString() {
    // size() runs gc first, so the loop below sees only live entries.
    if (size() <= 0) {
      return "{}";
    } else {
      StringBuilder sb = new StringBuilder(size * 28);
      sb.append('{');

      for (int i = 0; i < size; i++) {
        if (i > 0) sb.append(", ");

        long key = keyAt(i);
        sb.append(key);
        sb.append('=');
        E value = valueAt(i);
        // A map that holds itself prints a marker instead of calling its own toString again
        // without end.
        if (value != this) {
          sb.append(value);
        } else {
          sb.append("(this Map)");
        }
      }

      sb.append('}');
      return sb.toString();
    }
  }
}
