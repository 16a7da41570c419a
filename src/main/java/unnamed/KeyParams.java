package unnamed;

/**
 * A key known by an algorithm code (a variant under OidRegistry.qTESLA, see AlgorithmNames)
 * and its raw key bytes.
 */
public class KeyParams {
    public final int algorithmCode;
    public final byte[] keyBytes;

    public KeyParams(int algorithmCode, byte[] keyBytes) {
        this.algorithmCode = algorithmCode;
        this.keyBytes = ArrayUtils.cloneBytes(keyBytes);
    }

    public int getAlgorithmCode() {
        return algorithmCode;
    }

    public byte[] getKeyBytes() {
        return ArrayUtils.cloneBytes(keyBytes);
    }
}
