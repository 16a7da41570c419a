/*
 * Each method passes the name straight to the JCA getInstance without naming a provider. The
 * platform then tries the installed providers in preference order and uses the first that supports
 * the algorithm. An unsupported name surfaces as NoSuchAlgorithmException, or as
 * NoSuchPaddingException for an unknown cipher padding. Each call returns a new object, so callers
 * need not share or reset them.
 */
package unnamed;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

/**
 * Crypto objects from whichever installed provider offers them first.
 */
public class Provider2 implements CryptoFactory {
    @Override
    public MessageDigest getDigest(String name) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(name);
    }

    @Override
    public Cipher getCipher(String algName) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The name may be a full transformation such as "AES/CBC/PKCS5Padding"; a bare algorithm
        // name gets the provider's default mode and padding.
        return Cipher.getInstance(algName);
    }

    @Override
    public KeyAgreement getKeyAgreement(String algName) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(algName);
    }

    @Override
    public Signature getSignature(String algName) throws NoSuchAlgorithmException {
        return Signature.getInstance(algName);
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String algName) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algName);
    }

    @Override
    public KeyFactory getKeyFactory(String name) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(name);
    }
}
