/*
 * Mutable holder of a major number, a minor number, a label and an int of flags, with a shallow
 * clone.
 */
package unnamed;

public class VersionedLabel implements Cloneable {
    public int major, minor;
    public String label;
    public int flags;

    public VersionedLabel(int major, int minor, String label) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.flags = 0;
    }

    public int getMinor() {
        return minor;
    }

    public String getLabel() {
        return label;
    }

    public int getMajor() {
        return major;
    }

    /**
     * Returns the same value as getMinor.
     */
    public int getMinorAlias() {
        return getMinor();
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Object.clone makes a field-by-field copy, so the clone shares the label String.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Since the class implements Cloneable, super.clone does not throw here; the catch
            // only satisfies the checked exception.
            throw new InternalError(e.getMessage());
        }
    }

}
