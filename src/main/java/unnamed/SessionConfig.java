package unnamed;

/**
 * The directory record of one entry of a compound file: its name and the size of its data.
 */
public class SessionConfig {
    public final String name;
    public final int size;
    public boolean prepared;

    public SessionConfig(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    /** The size of the entry's data in bytes. */
    public int getId() {
        return size;
    }

    /** Marks the record as taken up by an entry. */
    public void prepare() {
        prepared = true;
    }
}
