/*
 * The same factory calls as Provider2, but pinned to one provider by name. An algorithm that only
 * some other provider supplies still fails with NoSuchAlgorithmException, and a provider name that
 * is not installed fails with NoSuchProviderException. The name is resolved on every call, not at
 * construction, so the provider may be installed after this object is made.
 */
package unnamed;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

/**
 * Crypto objects from the installed provider of the given name.
 */
public class Provider3 implements CryptoFactory {
    /**
     * Stored as given; getInstance rejects a null or empty provider name with
     * IllegalArgumentException on each call.
     */
    public final String providerName;

    public Provider3(String providerName) {
        this.providerName = providerName;
    }

    @Override
    public MessageDigest getDigest(String name) throws NoSuchAlgorithmException, NoSuchProviderException {
        return MessageDigest.getInstance(name, providerName);
    }

    @Override
    public Cipher getCipher(String algName)
        throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        // The named provider must support the transformation's mode and padding as well as its
        // algorithm, or this throws NoSuchAlgorithmException or NoSuchPaddingException.
        return Cipher.getInstance(algName, providerName);
    }

    @Override
    public KeyAgreement getKeyAgreement(String algName) throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyAgreement.getInstance(algName, providerName);
    }

    @Override
    public Signature getSignature(String algName) throws NoSuchAlgorithmException, NoSuchProviderException {
        return Signature.getInstance(algName, providerName);
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String algName)
        throws NoSuchAlgorithmException, NoSuchProviderException {
        return AlgorithmParameters.getInstance(algName, providerName);
    }

    @Override
    public KeyFactory getKeyFactory(String name) throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyFactory.getInstance(name, providerName);
    }
}
