package unnamed;

/**
 * The directory record of one document (stream) entry of a compound file: a DirectoryEntry of
 * kind 2, whose name and data size (getId) it keeps.
 */
public class SessionConfig extends DirectoryEntry {
    public boolean prepared;

    public SessionConfig(String name, int size) {
        super(name, 2);
        this.size = size;
    }

    /** Marks the record as taken up by an entry. */
    public void prepare() {
        prepared = true;
    }
}
