package unnamed;

/**
 * A message digest fed byte by byte or in runs.
 */
public interface HashDigest {
    String getAlgorithmName();

    int getDigestSize();

    void updateByte(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
