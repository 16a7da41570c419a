package unnamed;

import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;

/** Finds the algorithm identifier of a signature name, by Bouncy Castle's signature algorithm finder. */
public class AlgorithmFinder implements StringResolver {
    public final DefaultSignatureAlgorithmIdentifierFinder finder = new DefaultSignatureAlgorithmIdentifierFinder();

    @Override
    public AlgorithmIdentifier3 resolve(String key) {
        return new AlgorithmIdentifier3(new ASN1ObjectIdentifier(finder.find(key).getAlgorithm().getId()));
    }
}
