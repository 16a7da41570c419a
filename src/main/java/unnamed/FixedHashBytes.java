/*
 * Base for certificate data carried as exactly 25 bytes, with a hash code computed once from the
 * constructor's array. Equality with another ICertData first compares hash codes. It then unwraps
 * the other side's bytes from its wrapper and compares the contents.
 */
package unnamed;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class FixedHashBytes extends CertDataStub {
    public int cachedHash;

    public FixedHashBytes(byte[] bytes) {
        // Any length other than 25 is rejected before hashing, so cachedHash always comes from a
        // 25-byte array.
        Preconditions2.checkArgument(bytes.length == 25);
        this.cachedHash = Arrays.hashCode(bytes);
    }

    public abstract byte[] getBytes();

    public static byte[] getLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException shouldNotHappen) {
            throw new AssertionError(shouldNotHappen);
        }
    }

    @Override
    public final Certificate2 toWrapper() {
        return ObjectWrapper.wrap(getBytes());
    }

    @Override
    public final int getHashCode() {
        return hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || (!(other instanceof ICertData)))  {
            return false;
        } else {
            try {
                ICertData onSettingsGen = (ICertData) other;
                // The cheap hash check runs first, and the byte comparison happens only when the
                // hashes match. A RemoteException from the other side counts as not equal.
                if (onSettingsGen.getHashCode() != hashCode()) return false;

                Certificate2 wrapper = onSettingsGen.toWrapper();
                if (wrapper == null) return false;

                byte[] otherBytes = (byte[]) ObjectWrapper.unwrap(wrapper);
                return Arrays.equals(getBytes(), otherBytes);
            } catch (RemoteException e) {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        return cachedHash;
    }
}
