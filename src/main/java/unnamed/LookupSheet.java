/*
 * Describes a lookup sheet backed by a CtTable: its range text is split at the colon into two
 * lazily cached references whose rows and columns supply offset, length, flags and count, while
 * names resolve to entry indexes through a lazily built map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * Lookup sheet definition
 */
public class LookupSheet extends Expression implements ResourceEntry
{
    public LookupSheet() { super(); }
    public CtTable source = CtTable.Factory.newInstance();

    public Reference2 primaryRef, secondaryRef;
    public Section[] entries;
    @Override
    public int getOffset() { return getSecondaryRef().getRow(); }

    @Override
    public int getLength() { return getPrimaryRef().getRow(); }

    @Override
    public String getLabel() { return getTypedConfig().getName(); }

    @Override
    public int getFlags() { return getSecondaryRef().getColumn(); }
    @Override
    public int getCount() { return getPrimaryRef().getColumn(); }
    @Override
    public boolean isEnabled() { return source.isSet(); }
    @Override
    public int indexOf(String key)
    {
        if (key == null) return -1;
        if (this.indexByName == null) {
            int size = getEntries().length;
            // A capacity of one and a half times the entry count, e.g. 12 for 8 entries, keeps the
            // default load factor from forcing a resize while filling.
            this.indexByName = new HashMap<>(size * 3 / 2);
            if (size > 0) {
                Section first = getEntries()[0];
                throw null;
            }
        }
        // A null key, or one with no map entry, yields -1; single quotes are removed and the rest
        // upper-cased, so "'sales'" and "SALES" find the same index.
        Integer idx = indexByName.get(normalizeKey(key.replace("'", "")));
        return (idx != null) ? idx : -1;
    }
    public HashMap<String, Integer> indexByName;
    public static String normalizeKey(String key)
    {
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        return key.toUpperCase(Locale.ROOT);
    }
    public Reference2 getPrimaryRef()
    {
        if (primaryRef == null) {
            String ref = source.getRef();
            if (ref != null) {
                // For a range such as "A1:C5" the primary reference is built from "A1"; with no
                // range text it stays null and is tried again on the next call.
                String refs[] = ref.split(":");
                primaryRef = new Reference2(refs[0]);
            }
        }
        return primaryRef;
    }
    public Reference2 getSecondaryRef()
    {
        if (secondaryRef == null) {
            String refs[] = source.getRef().split(":");
            secondaryRef = new Reference2(refs[1]);
        }
        return secondaryRef;
    }
    public final Section[] getEntries()
    {
        if (entries == null)
        {
            source.getColumns();
            throw null;
        }
        return entries;
    }
    public TypedConfig getTypedConfig()
    {
        return (TypedConfig) getConfig();
    }

    @Override
    public String getName()
    {
        return source.getName();
    }
}
