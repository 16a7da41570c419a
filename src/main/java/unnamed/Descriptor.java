/*
 * Holds a name, a label, an enabled flag and integer flags, all set once in the constructor and
 * never changed; getters expose three of them, while enabled is read only through its public
 * field.
 */
package unnamed;

public final class Descriptor {
    public final String name;
    public final int flags;
    public final String label;
    public final boolean enabled;

    public Descriptor(String name, String label, boolean enabled, int requestedFlags) {
        this.name = name;
        this.label = label;
        this.enabled = enabled;
        this.flags = requestedFlags;
    }

    public final String getName() {
        return this.name;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final String getLabel() {
        return this.label;
    }
}
