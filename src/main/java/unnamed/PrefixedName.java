package unnamed;

/**
 * An XML name as read: the raw text, its prefix and local part, and the namespace binding of the
 * prefix once known.
 */
public abstract class PrefixedName {
    public final String rawName;
    public final String prefix;
    public final String localName;
    public NameBinding binding;

    public PrefixedName(String rawName, String prefix, String localName) {
        this.rawName = rawName;
        this.prefix = prefix;
        this.localName = localName;
    }

    /** Returns this name bound to the given namespace binding. */
    public abstract PrefixedName withSource(NameBinding src);

    public abstract int lookupIndex(int base);

    public abstract int getFlags();
}
