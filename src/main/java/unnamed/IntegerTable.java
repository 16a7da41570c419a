/*
 * Record holding an Integer-to-Integer hashtable; getRecordType returns the stored length field.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

public final class IntegerTable extends RecordAtom {
    public Hashtable<Integer, Integer> entries;
    public long length;

    @Override
    public long getRecordType() {
        return length;
    }

    public int[] getKeys() {
        // The keys are copied in the hashtable's enumeration order, which is unspecified, and the
        // table must not change while they are copied.
        int size = entries.size();
        int[] keys = new int[size];
        Enumeration<Integer> keysEnumeration = entries.keys();
        for (int i = 0; i < size; i++) {
            keys[i] = keysEnumeration.nextElement();
        }

        return keys;
    }

    public Hashtable<Integer, Integer> getEntries() {
        return entries;
    }

}
