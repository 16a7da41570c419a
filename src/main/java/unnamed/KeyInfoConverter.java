package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Makes JCA keys from their encoded key infos.
 */
public interface KeyInfoConverter {
    PublicKey publicKeyFromInfo(AlgorithmKeyPair keyInfo) throws IOException;

    PrivateKey privateKeyFromInfo(Asn1Input keyInfo) throws IOException;
}
