/*
 * Name with optional prefix and local part, tagged with an integer ordinal that serves as its hash
 * and is checked first when matching characters.
 */
package unnamed;

public final class QualifiedKey extends PrefixedName
{
    public final int ordinal;

    public QualifiedKey(String rawString, String prefix, String localName, int id) {
        super(rawString, prefix, localName);
        ordinal = id;
    }

    public static QualifiedKey fromString(String name, int id) {
        // Only the first colon splits: "a:b:c" gives prefix "a" and local name "b:c".
        int ix = name.indexOf(':');
        if (ix < 0) {
            // Without a colon the prefix is null and the local name is the whole string.
            return new QualifiedKey(name, null, name, id);
        }
        String prefix = name.substring(0, ix).intern();
        String local = name.substring(ix+1).intern();
        return new QualifiedKey(name, prefix, local, id);
    }
    
    @Override
    public PrefixedName withSource(NameBinding src) {
        // Builds a copy carrying the new binding, leaving this instance unchanged.
        PrefixedName q = new QualifiedKey(rawName, prefix, localName, ordinal);
        q.binding = src;
        return q;
    }

    @Override
    public int lookupIndex(int base) {
        InternalErrors.fail();
        return 0;
    }

    @Override
    public int getFlags() {
        InternalErrors.fail();
        return 0;
    }

    /**
     * Checks the ordinal, then the length, then each character against rawName; a buffer "xa:b"
     * with start 1 and length 3 matches rawName "a:b".
     */
    public boolean matchesAt(char[] buffer, int bufferStart, int len, int id)
    {
        if (id != ordinal) return false;
        final String str = rawName;
        if (len != str.length()) return false;
        for (int i = 0; i < len; ++i) {
            if (buffer[bufferStart + i] != str.charAt(i)) return false;
        }
        return true;
    }

    public int getOrdinal() { return ordinal; }
    
    @Override
    public int hashCode() { return ordinal; }
}
