/*
 * Wraps a string as a map key whose equality and hash come only from that string, so separately
 * made keys with one name find the same entry.
 */
package unnamed;

/** A key naming an item of a PropertyMap. */
public final class NameKey {
    public static final NameKey FALLBACK_RESULT = new NameKey("FallbackResult");
    public static final NameKey VALUES = new NameKey("Values");

    public final String name;

    public NameKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // The class is final, so instanceof here is an exact type check.
        return o instanceof NameKey && ((NameKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
