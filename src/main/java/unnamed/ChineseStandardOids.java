/*
 * Declares six ASN.1 object identifiers under one shared arc: three in the 1.1.1 branch and three
 * in the 1.1.3 branch, each ending in 2, 3 or 4. As interface fields they are implicitly public,
 * static and final, and any implementing class inherits them.
 */
package unnamed;

public interface ChineseStandardOids {
    static final ASN1ObjectIdentifier oid1_1_1_2 = new ASN1ObjectIdentifier(
            "1.2.392.200011.61.1.1.1.2");

    static final ASN1ObjectIdentifier oid1_1_1_3 = new ASN1ObjectIdentifier(
            "1.2.392.200011.61.1.1.1.3");

    static final ASN1ObjectIdentifier oid1_1_1_4 = new ASN1ObjectIdentifier(
            "1.2.392.200011.61.1.1.1.4");

    static final ASN1ObjectIdentifier oid1_1_3_2 = new ASN1ObjectIdentifier(
            "1.2.392.200011.61.1.1.3.2");

    static final ASN1ObjectIdentifier oid1_1_3_3 = new ASN1ObjectIdentifier(
            "1.2.392.200011.61.1.1.3.3");

    static final ASN1ObjectIdentifier oid1_1_3_4 = new ASN1ObjectIdentifier(
            "1.2.392.200011.61.1.1.3.4");
}
