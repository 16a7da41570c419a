/*
 * Holds a cipher key, copied from the caller's array when constructed.
 */
package unnamed;

/**
 * A cipher key.
 */
public class KeyBytes implements ParameterSet {

    public byte[] key;

    public KeyBytes(byte[] key) {
        this.key = key.clone();
    }

    public byte[] getKey() {
        return key;
    }
}
