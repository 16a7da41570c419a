package unnamed;

/**
 * A directory of a compound file, which documents are read from.
 */
public class SessionListener {
    public final int startBlock;
    public final CompoundFile file;
    public final SessionListener parent;

    public SessionListener(int startBlock, CompoundFile file, SessionListener parent) {
        this.startBlock = startBlock;
        this.file = file;
        this.parent = parent;
    }
}
