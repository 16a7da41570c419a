/*
 * Live entry over an ArrayBackedHashMap for one fixed key, caching the slot index found at
 * creation. When the owner has a delegate map, reads and writes go straight to it. Otherwise
 * refreshIndex first re-finds the key's slot. If the key is gone, setValue puts it back into the
 * owner and returns null.
 */
package unnamed;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MapEntryView extends AbstractMapEntry {

    public final ArrayBackedHashMap owner;

    @NullableDecl public final Object key;

    public int index;

    public MapEntryView(ArrayBackedHashMap owner, int index) {
        this.owner = owner;
        this.key = owner.keys[index];
        this.index = index;
    }

    public final void refreshIndex() {
        // Searches again only when the cached slot is -1, past the owner's size, or now holds a
        // different key, since removals and rehashing can move entries.
        if (index == -1 || index >= owner.size() || !ObjectUtils.equal(key, owner.keys[index])) {
            index = ArrayBackedHashMap.findIndex(owner, key);
        }
    }

    @NullableDecl
    @Override
    public final Object getKey() {
        return key;
    }

    @NullableDecl
    @Override
    public final Object getValue() {
        final Map delegation = owner.getDelegate();
        if (delegation != null) {
            return delegation.get(key);
        }
        refreshIndex();
        return (index == -1) ? null : owner.values[index];
    }

    @Override
    public final Object setValue(Object value) {
        final Map delegation = owner.getDelegate();
        if (delegation != null) {
            return delegation.put(key, value);
        }
        refreshIndex();
        if (index == -1) {
            owner.put(key, value);
            return null;
        } else {
            Object oldValue = owner.values[index];
            owner.values[index] = value;
            return oldValue;
        }
    }
}
