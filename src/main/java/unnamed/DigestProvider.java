package unnamed;

/**
 * Gives a digest calculator for an algorithm identifier.
 */
public interface DigestProvider {
    DigestCalculator get(AlgorithmIdentifier3 digestAlgorithm) throws DataException;
}
