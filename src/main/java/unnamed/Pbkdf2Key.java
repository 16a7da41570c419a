/*
 * Password-based key that holds a password, salt and iteration count, reports PKCS5S2 and RAW, and
 * leaves key derivation to subclasses.
 */
package unnamed;

import javax.crypto.interfaces.PBEKey;

public abstract class Pbkdf2Key implements PBEKey {

    // The password
    public char[] password;

    // Salt
    public byte[] salt;

    //iteration count
    public int iterationCount;

    @Override
    public String getAlgorithm() {
        return "PKCS5S2";
    }

    @Override
    public byte[] getEncoded() {
        return null;
    }

    @Override
    public String getFormat() {
        return "RAW";
    }

    @Override
    public int getIterationCount() {
        return iterationCount;
    }

    @Override
    public char[] getPassword() {
        // Returns the stored array reference itself, so the caller and this key share the same
        // array.
        return password;
    }

    @Override
    public byte[] getSalt() {
        return salt;
    }

    public abstract byte[] deriveKey(final String algorithm);
}
