package unnamed;

import java.util.AbstractSet;

/** The entry set of a SortedFieldMap; subclasses choose the iteration order. */
public abstract class BaseIterable extends AbstractSet {
    public final SortedFieldMap map;

    public BaseIterable(SortedFieldMap map, ConstructorTag tag) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }
}
