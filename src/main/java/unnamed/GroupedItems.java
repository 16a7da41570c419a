/*
 * Indexes a collection of keyed items by key, each key's list keeping input order, and separately
 * keeps the whole collection in input order for iteration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupedItems implements Iterable {
    public List items = new ArrayList();
    public Map itemsByKey = new HashMap();

    public GroupedItems(Collection<KeyedItem> collection) {
        for (KeyedItem item : collection) {
            ItemKey key = item.getKey();
            // Items whose keys are equal under ItemKey's equals and hashCode share one list; a new
            // list starts with capacity 1.
            List list = (ArrayList) this.itemsByKey.get(key);
            if (list == null) {
                ArrayList arrayList = new ArrayList(1);
                this.itemsByKey.put(key, arrayList);
                list = arrayList;
            }
            list.add(item);
        }
        // Replaces the initial empty list; duplicates in the input are kept here and in the key
        // lists.
        this.items = new ArrayList(collection);
    }

    public Collection<KeyedItem> copyItems() {
        return new ArrayList(this.items);
    }

    @Override // java.lang.Iterable
    public Iterator<KeyedItem> iterator() {
        // Iterates a fresh copy, so iterator removal leaves items unchanged.
        return copyItems().iterator();
    }
}
