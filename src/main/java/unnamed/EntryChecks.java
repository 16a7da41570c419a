/*
 * Rejects a map entry whose key or value is null, checking the key first and naming the other half
 * in the message.
 */
package unnamed;

/** Null checks of map entries. */
public final class EntryChecks {
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("entry has a null key (value " + value + ")");
        } else if (value == null) {
            throw new NullPointerException("entry has a null value (key " + key + ")");
        }
    }
}
