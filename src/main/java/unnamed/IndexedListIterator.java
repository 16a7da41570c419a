package unnamed;

import java.util.NoSuchElementException;

/**
 * A list iterator over a fixed number of elements that are fetched by index.
 */
public abstract class IndexedListIterator<E> extends IndexedIteratorBase<E> {
  public final int size;
  public int index;

  /**
   * Constructs an iterator across {@code size} items, starting at the
   * specified position. If there are {@code size} items, then valid values
   * range from 0 through size, inclusive.
   */
  public IndexedListIterator(int size, int position) {
    // Accepts 0 through size inclusive, because a cursor may sit after the last element.
    IndexChecks.checkPositionIndex(position, size);
    this.size = size;
    this.index = position;
  }

  /**
   * Returns the element with the specified index. This method is called by
   * {@link #next()} and {@link #previous()}.
   */
  public abstract E getElement(int index);

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Post-increment leaves the cursor after the returned element, so previous() returns that same
    // element.
    return getElement(index++);
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Pre-decrement makes previous() return the element just before the cursor.
    return getElement(--index);
  }

  @Override
  public final int previousIndex() {
    // Is -1 when the cursor is at the start.
    return index - 1;
  }
}
