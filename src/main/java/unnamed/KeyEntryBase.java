package unnamed;

/**
 * Identifies a recipient of enveloped data; the type tells which kind of identifier it is.
 */
public abstract class KeyEntryBase implements Cloneable {
    public final int type;

    public KeyEntryBase(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public abstract boolean matches(Object obj);

    @Override
    public abstract Object clone();
}
