package unnamed;

/**
 * Supplies a session (the certificate) and a ByteSink per algorithm. resolve may throw DataException.
 */
public interface ServiceSource {
    boolean isReady();

    ServiceSession getSession();

    ByteSink resolve(AlgorithmIdentifier3 algorithm) throws DataException;
}
