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
 * Creates JCA engine objects by algorithm name. An unknown algorithm and a missing provider come
 * back as separate checked exceptions, so callers can tell them apart.
 */
public interface CryptoFactory
{
    /**
     * Create a new digest implementation
     *
     * @param name algorithm name.
     * @return {@link MessageDigest} instance.
     * @throws NoSuchAlgorithmException if unsupported algorithm.
     * @throws NoSuchProviderException  if provider not found.
     */
    MessageDigest getDigest(String name)
        throws NoSuchAlgorithmException, NoSuchProviderException;


    /**
     * Returns a {@link Cipher} instance for the supplied algorithm.
     *
     * @param algName algorithm name.
     * @return a cipher for algName.
     * @throws NoSuchAlgorithmException if algName is not supported.
     * @throws NoSuchProviderException  if configured provider not found.
     * @throws NoSuchPaddingException   if the provided algorithm name contains a padding request that is not supported.
     */
    Cipher getCipher(String algName)
        throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException;


    /**
     * Returns a {@link KeyAgreement} instance for the supplied algorithm.
     *
     * @param algName Algorithm name.
     * @return a key agreement implementation for algName.
     * @throws NoSuchAlgorithmException if algName is not supported.
     * @throws NoSuchProviderException  if configured provider not found.
     */
    KeyAgreement getKeyAgreement(String algName)
        throws NoSuchAlgorithmException, NoSuchProviderException;


    /**
      * Returns a {@link Signature} instance for the supplied algorithm.
      *
      * @param algName Algorithm name.
      * @return a signature implementation for algName.
      * @throws NoSuchAlgorithmException if algName is not supported.
      * @throws NoSuchProviderException  if configured provider not found.
      */
     Signature getSignature(String algName)
         throws NoSuchAlgorithmException, NoSuchProviderException;


    /**
     * Returns a {@link AlgorithmParameters} instance for the supplied algorithm.
     *
     * @param algName algorithm name.
     * @return parameters for algName.
     * @throws NoSuchAlgorithmException if there is nothing for algName.
     * @throws NoSuchProviderException  if configured provider not found.
     */
    AlgorithmParameters getAlgorithmParameters(String algName)
        throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * Returns a {@link KeyFactory} instance for the supplied algorithm and the set provider.
     *
     * @param name algorithm name.
     * @return a key factory for the algorithm.
     * @throws NoSuchAlgorithmException if algName is not supported.
     * @throws NoSuchProviderException  if configured provider not found.
     */
    KeyFactory getKeyFactory(String name)
        throws NoSuchAlgorithmException, NoSuchProviderException;
}
