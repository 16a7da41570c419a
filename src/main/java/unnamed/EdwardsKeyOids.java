package unnamed;

public interface EdwardsKeyOids {
    /**
     * Arcs 110 to 113 under 1.3.101 are the X25519, X448, Ed25519 and Ed448 identifiers.
     */
    ASN1ObjectIdentifier base       = new ASN1ObjectIdentifier("1.3.101");

    ASN1ObjectIdentifier algorithm110 = base.OooOoO0("110").Oooo000();
    ASN1ObjectIdentifier algorithm111 = base.OooOoO0("111").Oooo000();
    ASN1ObjectIdentifier algorithm112 = base.OooOoO0("112").Oooo000();
    ASN1ObjectIdentifier algorithm113 = base.OooOoO0("113").Oooo000();
}
