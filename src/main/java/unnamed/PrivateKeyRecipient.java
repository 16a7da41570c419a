package unnamed;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

public class PrivateKeyRecipient
    extends AsymmetricRecipient
{
    public PrivateKey privateKey;
    public boolean    checkEncoded;

    /**
     * Consulted by helper.createCipher to map algorithm OIDs to JCA names. Fill it through
     * addAlgorithmName before unwrapKey.
     */
    public Map        algorithmNames = new HashMap<>();

    /**
     * Uses Provider2 until setProvider replaces it.
     */
    public Dispatcher helper = new Dispatcher(new Provider2());

    /**
     * Base constructor.
     *
     * @param keyEncryptionAlgorithm the algorithm used to encrypt the content key.
     * @param privateKey    a key which can be used to decrypt the message.
     */
    public PrivateKeyRecipient(AlgorithmIdentifier3 keyEncryptionAlgorithm, PrivateKey privateKey)
    {
        super(keyEncryptionAlgorithm);

        this.privateKey = privateKey;
    }

    public RecipientKey unwrapKey(AlgorithmIdentifier3 keyAlgorithm, byte[] encryptedContentKey)
        throws CauseException
    {
        Key sKey = null;

        try
        {
            Cipher keyCipher = helper.createCipher(getKeyEncryptionAlgorithm().getAlgorithm(), algorithmNames);

            AlgorithmParameters params = helper.createAlgorithmParameters(getKeyEncryptionAlgorithm());
            
            try
            {
                // Parameters are passed only when the key-encryption algorithm identifier yields
                // some.
                if (params != null)
                {
                    keyCipher.init(Cipher.UNWRAP_MODE, privateKey, params);
                }
                else
                {
                    keyCipher.init(Cipher.UNWRAP_MODE, privateKey);
                }
                
                sKey = keyCipher.unwrap(encryptedContentKey, helper.getKeyAlgorithmName(keyAlgorithm.getAlgorithm()), Cipher.SECRET_KEY);

                // When enabled, a key whose encoding is null, empty or cannot be read counts as a
                // failed unwrap and takes the decrypt path below.
                if (checkEncoded)
                {
                    try
                    {
                        byte[] encoded = sKey.getEncoded();
                        if (encoded == null || encoded.length == 0)
                        {
                            sKey = null;
                        }
                    }
                    catch (Exception e)
                    {
                        sKey = null;
                    }
                }
            }
            catch (GeneralSecurityException e)
            {
                sKey = null;
            }
            catch (IllegalStateException e)
            {
                sKey = null;
            }
            catch (UnsupportedOperationException e)
            {
                sKey = null;
            }
            catch (ProviderException e)
            {
                sKey = null;
            }
            
            // fall back to decrypting the key directly
            if (sKey == null)
            {
                // The decrypt path is initialised without the algorithm parameters, and the
                // decrypted bytes become the raw key material.
                keyCipher.init(Cipher.DECRYPT_MODE, privateKey);

                sKey = new SecretKeySpec(keyCipher.doFinal(encryptedContentKey), keyAlgorithm.getAlgorithm().getId());
            }

            return new JceRecipientKey(keyAlgorithm, sKey);
        }
        catch (InvalidKeyException e)
        {
            // Each failure is rethrown as CauseException with the original as its cause.
            throw new CauseException("key invalid: " + e.getMessage(), e);
        }
        catch (IllegalBlockSizeException e)
        {
            throw new CauseException("illegal blocksize: " + e.getMessage(), e);
        }
        catch (BadPaddingException e)
        {
            throw new CauseException("bad padding: " + e.getMessage(), e);
        }
    }

    /**
     * Set an alternate mapping from an ASN.1 Object ID represented by oid to the JCA Key algorithm name.
     *
     * @param oid OID identifying the encryption algorithm.
     * @param algorithmName the key algorithm name for the JCA provider.
     * @return this recipient.
     */
    public PrivateKeyRecipient addAlgorithmName(ASN1ObjectIdentifier oid, String algorithmName)
    {
        // Entries map to the algorithm name consulted when creating the cipher. A later call for
        // the same oid replaces the earlier one.
        algorithmNames.put(oid, algorithmName);

        return this;
    }

    /**
     * Set a flag to say if an unwrapped key must have a non-empty encoding to be used
     * (default is not to check).
     *
     * @param checkEncoded true if key check should be done, false otherwise.
     * @return the recipient.
     */
    public PrivateKeyRecipient setCheckEncoded(boolean checkEncoded)
    {
        this.checkEncoded = checkEncoded;

        return this;
    }

    /**
     * Set the provider to use for key decryption.
     *
     * @param providerName the name of the provider to use.
     * @return the recipient.
     */
    public PrivateKeyRecipient setProvider(String providerName)
    {
        // Affects only calls made after this. Returns this so it can be chained with the other
        // setters.
        this.helper = new Dispatcher(new Provider3(providerName));

        return this;
    }
}
