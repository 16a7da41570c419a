package unnamed;

/**
 * A container that can be cloned
 */
public class CloneableContainer extends DigestHolder implements Cloneable {
    /**
     * Creates a new container, with a default {@link PermutedDigest}
     */
    public CloneableContainer() {
        super(new PermutedDigest());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CloneableContainer clone = (CloneableContainer) super.clone();
        // Gives the clone a separate digest built from the current one, so the two do not share an
        // instance.
        clone.digest = new PermutedDigest((PermutedDigest) digest);
        return clone;
    }


    }
