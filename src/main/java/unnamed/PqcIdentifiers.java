package unnamed;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

/**
 * Object identifiers of post-quantum algorithms, as Bouncy Castle registers them.
 */
public interface PqcIdentifiers {
    ASN1ObjectIdentifier RAINBOW = new ASN1ObjectIdentifier(PQCObjectIdentifiers.rainbow.getId());
}
