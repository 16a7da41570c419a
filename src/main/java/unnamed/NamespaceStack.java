package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.NamespaceContext;

/**
 * The {@code NamespaceStack} is the lookup facility for resolving prefixes to namespace URIs and
 * vice-versa. Prefixes and namespace URIs are stored in pairs, first the prefix then its namespace
 * URI. If more than one mapping exists for the same prefix, the namespace URI of the most recent
 * pair is the one considered for lookups.
 */
public final class NamespaceStack {

    /**
     * Size of the table when this instance was created; pairs below it belong to enclosing scopes.
     */
    public final int startIndex;
    /**
     * All pairs of prefixes and namespace URIs. Each pair is stored as two strings next to each other,
     * first one being the prefix, the second being its namespace URI.
     */
    public String[] table;
    /**
     * The number of used slots in the table.
     */
    public int size;

    /**
     * Creates a new {@code NamespaceStack} over the given table.
     *
     * @param size  Number of used slots in {@code table}.
     * @param table Pairs of prefixes and namespace URIs.
     */
    public NamespaceStack(int size, final String[] table) {
        // startIndex is fixed here; later pairs belong to this scope and put may overwrite them in
        // place.
        this.size = this.startIndex = size;
        this.table = table;
    }

    /**
     * Creates the default NamespaceStack holding the 'xml' and 'xmlns' bindings.
     */
    public static NamespaceStack createDefault() {
        // 32 slots hold 16 pairs; size 4 leaves the defaults below startIndex, so put shadows them
        // rather than overwriting.
        final String[] table = new String[32];
        table[0] = "xml";
        table[1] = "http://www.w3.org/XML/1998/namespace";
        table[2] = "xmlns";
        table[3] = "http://www.w3.org/2000/xmlns/";
        return new NamespaceStack(4, table);
    }

    /**
     * Generate a prefix from a stem and a counter that is not yet bound, and bind it to the uri.
     *
     * @param stem   stem to use
     * @param context optional context whose bound prefixes are skipped
     * @param uri    uri for which we need the prefix
     * @param index  next counter value for generating prefix; updated on return
     * @return prefix
     */
    public String generatePrefix(String stem, final NamespaceContext context,
                          final String uri, final int[] index) {

        String[] entries = table;

        int nextNamespaceCount = index[0];

        while (true) {

            // Interning lets the identity test below match other interned entries without equals.
            String qualifiedPrefix = (stem + nextNamespaceCount).intern();
            ++nextNamespaceCount;

            // check for qualified prefix, if the same is found then continue
            boolean success = true;
            final int hashCode = qualifiedPrefix.hashCode();

            // Checks every pair, enclosing scopes included; only even slots (prefixes) are
            // compared.
            for (int i = this.size - 2; i >= 0; i -= 2) {

                final String item = entries[i];
                if (item == qualifiedPrefix || item.hashCode() == hashCode && item.equals(qualifiedPrefix)) {
                    success = false;
                    break;
                }
            }

            // skip prefixes already bound in the given context
            if (success && context != null && context.getNamespaceURI(qualifiedPrefix) != null) {
                success = false;
            }

            if (success) {
                // The counter is stored only on success, one past the accepted value; e.g. stem
                // "ns", index 0, "ns0" bound: returns "ns1" and index[0] becomes 2.
                index[0] = nextNamespaceCount;

                // size and length stay even, so size < length always leaves room for a whole pair;
                // growth doubles the array.
                if (this.size >= entries.length) {
                    entries = Arrays.copyOf(entries, entries.length << 1);
                    this.table = entries;
                }

                int i = this.size;
                this.size = i + 1;
                entries[i] = qualifiedPrefix;
                i = this.size;
                this.size = i + 1;
                entries[i] = uri;

                return qualifiedPrefix;
            }
        }
    }

    /**
     * Binds the prefix to the namespace URI. A pair added at or after the start index is updated in
     * place, otherwise a new pair is appended.
     *
     * @return the namespace URI replaced in place, or {@code null} if a new pair was appended
     */
    public String put(final String prefix, final String nsUri) {

        String[] entries = this.table;
        // A null prefix fails here with NullPointerException.
        final int hashCode = prefix.hashCode();
        // look for a pair with the same prefix added in this scope
        for (int i = this.startIndex, end = this.size; i < end; i += 2) {

            final String item = entries[i];

            if (item == prefix || item.hashCode() == hashCode && item.equals(prefix)) {
                final String current = entries[i + 1];
                entries[i + 1] = nsUri;

                return current;
            }
        }

        // if not then reserve some space on the stack if required
        if (this.size >= entries.length) {
            entries = Arrays.copyOf(entries, entries.length << 1);
            this.table = entries;
        }

        int i = this.size;
        this.size = i + 1;
        entries[i] = prefix;

        i = this.size;
        this.size = i + 1;
        entries[i] = nsUri;

        return null;
    }

    /**
     * Creates a copy of itself.
     *
     * @return A shallow copy of itself.
     */
    public NamespaceStack copy() {
        // The copy shares the array and starts its scope at the current size, so its in-place
        // updates never touch pairs this instance already holds.
        return new NamespaceStack(this.size, this.table);
    }

    /**
     * Resolves the prefix to its namespace URI according to the elements pushed to the stack.
     * Resolving is done from the end of the stack to the start. The last added entry
     * counts most, ie. if multiple entries exist for a prefix resolving is done by
     * taking the last element added.
     *
     * @param prefix Prefix to be resolved to its namespace URI.
     * @return The namespace URI associated with {@code prefix} or {@code null} if not
     * found.
     */
    public String getNamespaceUri(final String prefix) {

        // Search from the newest entries until oldest ones
        final String[] entries = this.table;
        final int hashCode = prefix.hashCode();
        // Newest first, so the latest binding of a prefix shadows older ones in any scope.
        for (int i = this.size - 2; i >= 0; i -= 2) {

            final String item = entries[i];
            if (item == prefix || item.hashCode() == hashCode && item.equals(prefix)) {
                return entries[i + 1];
            }
        }

        return null;
    }

    /**
     * Returns the most recently added prefix for the given namespace URI.
     *
     * @param nsUri Namespace URI to return the prefix for.
     * @return The prefix for the namespace URI or {@code null} if no prefix was
     * found.
     */
    public String getPrefix(final String nsUri) {

        // Search from the newest entries until oldest ones
        final String[] entries = this.table;
        final int hashCode = nsUri.hashCode();

       // Walks odd slots (URIs) newest first; the matching prefix sits in the slot just before.
       outer:
        for (int  i = this.size - 1; i > 0; i -= 2) {

            final String item = entries[i];
            if (item != nsUri && (item.hashCode() != hashCode || !item.equals(nsUri))) {
                continue;
            }

            String next = entries[i - 1];

            // Entries from enclosing scopes may be hidden by a later entry with the same prefix.
            if (i < this.startIndex) {

                int result = next.hashCode();
                for (int j = i + 1, max = this.size; j < max; j += 2) {

                    final String item2 = entries[j];
                    if (item2 == next || item2.hashCode() == result && item2.equals(next)) {
                        continue outer;
                    }
                }
            }

            return next;
        }

        return null;
    }

    /**
     * Search for all prefixes of a namespace URI; they are added into the supplied list.
     *
     * @param nsUri namespace URI to search for
     * @param list  input list (null = list will be created)
     * @return search the prefixes
     */
    public List<String> getPrefixes(final String nsUri, List<String> list) {

        // Search from the newest entries until oldest ones
        final String[] entries = this.table;
        final int hashCode = nsUri.hashCode();

        // Same walk as getPrefix but collects every match, newest first.
        outer:
        for (int  i = this.size - 1; i > 0; i -= 2) {

            final String item = entries[i];
            if (item != nsUri && (item.hashCode() != hashCode || !item.equals(nsUri))) {
                continue;
            }

            // Entries from enclosing scopes may be hidden by a later entry with the same prefix.
            String sample = entries[i - 1];
            if (i < this.startIndex) {

                final int prefixCode = sample.hashCode();
                for (int j = i + 1, lim = this.size; j < lim; j += 2) {

                    final String prefix = entries[j];
                    if (prefix == sample || prefix.hashCode() == prefixCode && prefix.equals(sample)) {
                        continue outer;
                    }
                }
            }

            // Created only on the first match, so a null list stays null when nothing matches.
            if (list == null) {
                list = new ArrayList<String>();
            }

            list.add(sample);
        }

        return list;
    }
}
