package unnamed;

/**
 * Supplies a session and a ByteSink per digest algorithm. resolve may throw DataException.
 */
public interface ServiceSource {
    boolean isReady();

    Session getSession();

    ByteSink resolve(AlgorithmIdentifier3 algorithm) throws DataException;
}
