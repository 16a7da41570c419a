/*
 * Four object identifiers under the arc 1.3.101, each built by branching the shared base and then
 * interned.
 */
package unnamed;

public interface EdwardsKeyOids {
    ASN1ObjectIdentifier base       = new ASN1ObjectIdentifier("1.3.101");

    ASN1ObjectIdentifier algorithm110 = base.branch("110").intern();
    ASN1ObjectIdentifier algorithm111 = base.branch("111").intern();
    ASN1ObjectIdentifier algorithm112 = base.branch("112").intern();
    ASN1ObjectIdentifier algorithm113 = base.branch("113").intern();
}
