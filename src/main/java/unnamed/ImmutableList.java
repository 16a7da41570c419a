package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * An immutable list. The OooO.. names are the ones its subclasses override: OooO0oo the
 * internal array, OooO / OooOO0 its start and end, OooOO0O whether this is a partial view, OooOOO
 * the unchecked sub list.
 */
public abstract class ImmutableList extends AbstractList<Object> implements RandomAccess {
    public Object[] OooO0oo() {
        return null;
    }

    public int OooO() {
        throw new UnsupportedOperationException();
    }

    public int OooOO0() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean OooOO0O();

    public ImmutableList OooOOO(int fromIndex, int toIndex) {
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public List<Object> subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        return OooOOO(fromIndex, toIndex);
    }
}
