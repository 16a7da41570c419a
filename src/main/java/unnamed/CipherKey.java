package unnamed;

import org.bouncycastle.crypto.params.KeyParameter;

/**
 * A symmetric key, as Bouncy Castle's KeyParameter.
 */
public class CipherKey extends KeyParameter implements ParameterSet {
    public CipherKey(byte[] key) {
        super(key);
    }
}
