package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.NamespaceContext;

/**
 * Map of namespace declarations stored as [prefix, URI] pairs in a flat array.
 * Entries below {@code start} are inherited; entries from {@code start} up to
 * {@code used} are local.
 */
public final class NamespaceMap
{
    /**
     * Flat [prefix, URI] pairs: an even index holds a prefix and the next odd index holds its URI.
     */
    public String[] entries;

    /**
     * One past the last used slot. It is always even, so the number of pairs is used / 2.
     */
    public int used;
    public final int start;

    public int getCount()
    {
        // Counts inherited and local pairs together; for example, used 6 gives 3.
        return used >> 1;
    }

    /**
     * Every entry below used is treated as inherited, so a new map starts with no local entries.
     */
    public NamespaceMap(int used, String[] entries)
    {
        this.used = this.start = used;
        this.entries = entries;
    }

    public static NamespaceMap createDefault()
    {
        // Room for 16 pairs, of which the two reserved prefixes take the first two.
        String[] entries = new String[32];
        entries[0] = "xml";
        entries[1] = "http://www.w3.org/XML/1998/namespace";
        entries[2] = "xmlns";
        entries[3] = "http://www.w3.org/2000/xmlns/";
        return new NamespaceMap(4, entries);
    }

    /**
     * Puts an entry into the map.  If a local entry already exists for the same prefix,
     * the old value is returned and replaced by the new one; otherwise, null is returned.
     */
    public String put(String key, String value)
    {
        String[] _entries = entries;

        int hash = key.hashCode();

        // Only local entries are searched, so redeclaring an inherited prefix appends a new pair
        // that shadows the inherited one.
        for (int i = start; i < used; i += 2)
        {
            String k = _entries[i];

            if (k == key || k.hashCode() == hash && k.equals(key))
            {
                String old = _entries[i + 1];
                _entries[i + 1] = value;
                return old;
            }
        }

        int off = used;

        // Doubles the array when no slot is left after used.
        if (off >= _entries.length)
            entries = _entries = Arrays.copyOf(_entries, _entries.length << 1);

        _entries[off++] = key;
        _entries[off++] = value;

        used = off;

        return null;
    }

    public NamespaceMap copy()
    {
        // The copy shares this array rather than cloning it, and every current entry counts as
        // inherited in the copy.
        return new NamespaceMap(used, entries);
    }

    /**
     * Gets the prefix associated with the given URI value.  If more than one prefix is bound to the
     * URI, the most recently declared one is returned.
     */
    public String getPrefix(String value)
    {
        String[] _entries = entries;
        int hash = value.hashCode();

        // Walks the URI slots (odd indices) newest first, so the most recent binding is found
        // first.
        outer:
        for (int i = used - 1; i > 0; i -= 2)
        {
            String k = _entries[i];
            if (k == value || k.hashCode() == hash && k.equals(value))
            {
                String candidateName = _entries[i - 1];

                if (i < start)
                {
                    int hash2 = candidateName.hashCode();

                    for (int j = i + 1; j < used; j += 2)
                    {
                        String k2 = _entries[j];

                        if (k2 == candidateName || k2.hashCode() == hash2 && k2.equals(candidateName))
                            continue outer;
                    }
                }

                return candidateName;
            }
        }

        return null;
    }

    /**
     * Generates an unused prefix with the given base.
     */
    public String generatePrefix(String base, NamespaceContext mostRecentCtx, int[] insx0)
    {
        // insx0 is an in/out counter. It gives the first suffix to try and receives the one after
        // the returned name, so a later call skips suffixes already tried. For example, base "ns"
        // with {0} returns "ns0" if it is free and leaves {1}.
        String[] _entries = entries;
        int insx = insx0[0];

        outer:
        for (; ; )
        {
            // Interned so that the == check against stored keys can match without calling equals.
            String prospectiveName = (base + insx).intern();
            insx++;

            int hash = prospectiveName.hashCode();

            // Rejects a prefix found anywhere in the map, inherited or local, whatever URI it is
            // bound to.
            for (int i = used - 2; i >= 0; i -= 2)
            {
                String k = _entries[i];

                if (k == prospectiveName || k.hashCode() == hash && k.equals(prospectiveName))
                    continue outer;
            }

            // Also rejects a name that mostRecentCtx binds. The loop only ends when a free name is
            // found.
            if (mostRecentCtx == null || mostRecentCtx.getNamespaceURI(prospectiveName) == null)
            {
                insx0[0] = insx;

                return prospectiveName;
            }
        }
    }

    /**
     * Returns the uri most recently bound to the given prefix.
     */
    public String getNamespaceUri(String key)
    {
        String[] _entries = entries;
        int hash = key.hashCode();

        // Scans newest first, so a local redeclaration hides the inherited binding.
        for (int i = used - 2; i >= 0; i -= 2)
        {
            String k = _entries[i];

            if (k == key || k.hashCode() == hash && k.equals(key))
                return _entries[i + 1];
        }

        return null;
    }

    /**
     * Collects the prefixes bound to the given URI value into values and returns it.
     * A new list is allocated only when values is null and a prefix is found.
     */
    public List<String> getPrefixes(String value, List<String> values)
    {
        String[] _entries = entries;
        int hash = value.hashCode();

        outer:
        for (int i = used - 1; i > 0; i -= 2)
        {
            String k = _entries[i];
            if (k == value || k.hashCode() == hash && k.equals(value))
            {
                String candidateName = _entries[i - 1];

                if (i < start)
                {
                    int hash2 = candidateName.hashCode();

                    for (int j = i + 1; j < used; j += 2)
                    {
                        String k2 = _entries[j];

                        if (k2 == candidateName || k2.hashCode() == hash2 && k2.equals(candidateName))
                            continue outer;
                    }
                }

                if (values == null)
                    values = new ArrayList<String>();

                values.add(candidateName);
            }
        }

        return values;
    }

    public int getLocalCount()
    {
        return (used - start) >> 1;
    }

    @Override
    public String toString()
    {
        return "[" + NamespaceMap.class.toString() + "; " + getCount() + " entries; of which " + getLocalCount() + " local]";
    }
}
