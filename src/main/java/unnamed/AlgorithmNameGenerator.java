/*
 * Names a signature by converting both of this package's algorithm identifiers to Bouncy Castle's
 * AlgorithmIdentifier, through their encoded bytes, and passing them to the CMS name generator.
 */
package unnamed;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.DefaultCMSSignatureAlgorithmNameGenerator;

import java.io.IOException;

/** Names a signature from its digest and encryption algorithms ("SHA256WITHRSA"), by Bouncy Castle's CMS name generator. */
public class AlgorithmNameGenerator {
    public final DefaultCMSSignatureAlgorithmNameGenerator names = new DefaultCMSSignatureAlgorithmNameGenerator();

    public String resolveName(AlgorithmIdentifier3 digestAlgorithm, AlgorithmIdentifier3 encryptionAlgorithm) {
        try {
            // Encoding and then reparsing bridges the two identifier types; the library's
            // getInstance accepts the encoded byte array.
            return names.getSignatureName(AlgorithmIdentifier.getInstance(digestAlgorithm.getEncoded()),
                    AlgorithmIdentifier.getInstance(encryptionAlgorithm.getEncoded()));
        } catch (IOException e) {
            // An encoding failure becomes IllegalArgumentException, with the IOException kept as
            // the cause.
            throw new IllegalArgumentException("cannot encode algorithm identifier: " + e.getMessage(), e);
        }
    }
}
