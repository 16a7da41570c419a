package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * An immutable list: its subclasses give the internal array with its start and end, whether this
 * is a partial view, and the unchecked sub list.
 */
public abstract class ImmutableList extends AbstractList<Object> implements RandomAccess {
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    public ImmutableList subListUnchecked(int fromIndex, int toIndex) {
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public List<Object> subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        return subListUnchecked(fromIndex, toIndex);
    }
}
