/*
 * Recycles PoolEntry nodes through one static list. obtain reuses the last pooled entry or
 * allocates a new one, and recycle clears an entry and returns it to the list. Both lock the list,
 * so several threads may call them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PoolEntry {
    public static final List<PoolEntry> pool = new ArrayList<>();
    public PoolEntry next;
    public Object payload;
    public ObjectKeyPair type;

    public static PoolEntry obtain(ObjectKeyPair type, Object obj) {
        PoolEntry entry;
        List<PoolEntry> list = pool;
        synchronized (list) {
            int size = list.size();
            if (size > 0) {
                entry = (PoolEntry) list.remove(size - 1);
                entry.payload = obj;
                entry.type = type;
                // Clears next so a reused entry carries no link from its previous use.
                entry.next = null;
            } else {
                entry = new PoolEntry(obj, type);
            }
        }
        return entry;
    }

    public static void recycle(PoolEntry entry) {
        // Fields are cleared before pooling, so the caller must not use the entry after recycling
        // it.
        entry.payload = null;
        entry.type = null;
        entry.next = null;
        List<PoolEntry> list = pool;
        synchronized (list) {
            // Caps the pool at 10000 entries; an entry beyond that is simply dropped.
            if (list.size() < 10000) {
                list.add(entry);
            }
        }
    }

    public PoolEntry(Object obj, ObjectKeyPair type) {
        this.payload = obj;
        this.type = type;
    }
}
