package unnamed;

/**
 * Reads one record into its owner: set up, header, body, checks, then done.
 */
public interface RecordHandler {
    void init(RecordBase owner, Registry registry, Listener listener, int maxId, int maxRef, Options options);

    void getHeader();

    void parseBody();

    void validate();

    void close();
}
