package unnamed;

import java.io.OutputStream;

/**
 * A digest being computed: write the data to its stream, then read the digest.
 */
public interface DigestCalculator {
    AlgorithmIdentifier3 getAlgorithmIdentifier();

    OutputStream getOutputStream();

    byte[] getDigest();
}
