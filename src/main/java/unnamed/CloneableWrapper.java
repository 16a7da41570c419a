package unnamed;

/**
 * Cloneable holder whose clones get their own copy of the digest.
 */
public class CloneableWrapper extends DigestHolder implements Cloneable {

    public CloneableWrapper() {
        super(new MultiDigest());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CloneableWrapper copy = (CloneableWrapper) super.clone();
        // super.clone shares the digest reference; a new MultiDigest gives the clone its own
        // object.
        copy.digest = new MultiDigest((MultiDigest) digest);
        return copy;
    }
}
