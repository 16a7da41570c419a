package unnamed;

/** The name of an element or attribute as written: an optional prefix and a local name. */
public final class WriterName {
    public final String prefix;
    public final String localName;

    public WriterName(String prefix, String localName) {
        this.prefix = prefix;
        this.localName = localName;
    }

    /** "prefix:localName", or the local name alone when there is no prefix. */
    @Override
    public String toString() {
        return prefix == null || prefix.length() == 0 ? localName : prefix + ":" + localName;
    }
}
