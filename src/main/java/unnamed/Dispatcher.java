/*
 * Turns algorithm identifiers into JCA digests, ciphers and parameter objects by asking the
 * CryptoFactory for them by name. Digests and parameters are looked up by the identifier's dotted
 * OID string. Ciphers first try a caller-supplied OID-to-name map and fall back to the OID.
 * Security failures while making a cipher or parameters are rethrown as CauseException.
 */
package unnamed;

import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Map;
import javax.crypto.Cipher;

/**
 * Makes JCA objects for algorithm identifiers through a CryptoFactory; algorithms are named by
 * their object identifiers unless a name is given for them.
 */
public class Dispatcher {
    public final CryptoFactory helper;

    public Dispatcher(CryptoFactory helper) {
        this.helper = helper;
    }

    public MessageDigest createDigest(AlgorithmIdentifier3 digestAlgId) throws GeneralSecurityException {
        return helper.getDigest(digestAlgId.getAlgorithm().getId());
    }

    public Cipher createCipher(ASN1ObjectIdentifier algorithm, Map algorithmNames) throws CauseException {
        // The map is keyed by the identifier object; a missing entry gives null, and the OID
        // string is used instead.
        String name = (String) algorithmNames.get(algorithm);
        try {
            return helper.getCipher(name != null ? name : algorithm.getId());
        } catch (GeneralSecurityException e) {
            throw new CauseException("no cipher for the algorithm: " + e.getMessage(), e);
        }
    }

    /** Null when the identifier carries no parameters (absent or NULL). */
    public AlgorithmParameters createAlgorithmParameters(AlgorithmIdentifier3 algId) throws CauseException {
        Asn1Encodable2 params = algId.getParameters();
        if (params == null || params.toASN1Primitive() instanceof WireMessage) {
            return null;
        }
        try {
            AlgorithmParameters parameters = helper.getAlgorithmParameters(algId.getAlgorithm().getId());
            // Parameters are initialised from their DER encoding; an encoding that cannot be read
            // surfaces as IOException and is rethrown as CauseException.
            parameters.init(params.toASN1Primitive().getEncoded("DER"));
            return parameters;
        } catch (GeneralSecurityException | IOException e) {
            throw new CauseException("can't set up the algorithm parameters: " + e.getMessage(), e);
        }
    }

    public String getKeyAlgorithmName(ASN1ObjectIdentifier algorithm) {
        return algorithm.getId();
    }
}
