package unnamed;

/**
 * An XMSS parameter set: the tree digest's name and output size, and the set's registered
 * identifier (absent for unregistered sets).
 */
public class XmssParameters {
    public final String digestName;
    public final int digestSize;
    public final Oid oid;

    public XmssParameters(String digestName, int digestSize, Oid oid) {
        this.digestName = digestName;
        this.digestSize = digestSize;
        this.oid = oid;
    }

    public String getDigestName() {
        return digestName;
    }

    public int getDigestSize() {
        return digestSize;
    }

    public Oid getOid() {
        return oid;
    }

    /** The 32-bit identifier of a registered parameter set. */
    public static class Oid {
        public final int value;

        public Oid(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
