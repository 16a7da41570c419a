package unnamed;

/**
 * The root entry of a compound file's directory.
 */
public class RootNode extends DirectoryEntry {
    public RootNode() {
        super("Root Entry", 5);
    }

    public RootNode(byte[] data, int offset) {
        super(data, offset);
    }
}
