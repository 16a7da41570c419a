/*
 * Iterates over a SortedFieldMap through a MapEntryIterator, while also passing the map to the
 * BaseIterable constructor; the ConstructorTag overload ignores its tag.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterable extends BaseIterable {

    public final SortedFieldMap nodes;

    @Override
    public final Iterator iterator() {
        return new MapEntryIterator(this.nodes, null);
    }

    public NodeIterable(SortedFieldMap element) {
        super(element, null);
        this.nodes = element;
    }

    public NodeIterable(SortedFieldMap element, ConstructorTag tag) {
        this(element);
    }
}
