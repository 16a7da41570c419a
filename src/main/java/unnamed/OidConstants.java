/*
 * Object identifiers grown from two root arcs, where branch appends the given arcs. For example,
 * branch49Oid is 1.0.10118.3.0.49 and secondBranch24Oid is 1.0.18033.2.2.4.
 */
package unnamed;

public interface OidConstants {
    ASN1ObjectIdentifier baseOid = new ASN1ObjectIdentifier("1.0.10118");

    ASN1ObjectIdentifier branch3Oid = baseOid.branch("3.0");
    ASN1ObjectIdentifier branch49Oid = branch3Oid.branch("49");
    ASN1ObjectIdentifier branch50Oid = branch3Oid.branch("50");
    ASN1ObjectIdentifier branch55Oid = branch3Oid.branch("55");


    ASN1ObjectIdentifier secondBaseOid = new ASN1ObjectIdentifier("1.0.18033.2");

    ASN1ObjectIdentifier secondBranch12Oid = secondBaseOid.branch("1.2");
    ASN1ObjectIdentifier secondBranch24Oid = secondBaseOid.branch("2.4");
}
