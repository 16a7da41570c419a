/*
 * Constant ASN.1 object identifiers for X.500 name attributes, hash and signature algorithms, and
 * PKIX authority information access methods. Interface fields are implicitly public static final,
 * so each identifier is built once, when the interface is initialised.
 */
package unnamed;

public interface ObjectIdentifiers2 {
    ASN1ObjectIdentifier commonName = new ASN1ObjectIdentifier("2.5.4.3");
    ASN1ObjectIdentifier countryName = new ASN1ObjectIdentifier("2.5.4.6");
    ASN1ObjectIdentifier localityName = new ASN1ObjectIdentifier("2.5.4.7");
    ASN1ObjectIdentifier stateOrProvinceName = new ASN1ObjectIdentifier("2.5.4.8");
    ASN1ObjectIdentifier organization = new ASN1ObjectIdentifier("2.5.4.10");
    ASN1ObjectIdentifier organizationalUnitName = new ASN1ObjectIdentifier("2.5.4.11");
    ASN1ObjectIdentifier telephoneNumber = new ASN1ObjectIdentifier("2.5.4.20");
    ASN1ObjectIdentifier name = new ASN1ObjectIdentifier("2.5.4.41");
    ASN1ObjectIdentifier idSha1 = new ASN1ObjectIdentifier("1.3.14.3.2.26");
    ASN1ObjectIdentifier ripemd160 = new ASN1ObjectIdentifier("1.3.36.3.2.1");
    ASN1ObjectIdentifier ripemd160WithRsaEncryption = new ASN1ObjectIdentifier("1.3.36.3.3.1.2");
    ASN1ObjectIdentifier idEaRsa = new ASN1ObjectIdentifier("2.5.8.1.1");
    ASN1ObjectIdentifier idPkix = new ASN1ObjectIdentifier("1.3.6.1.5.5.7");
    /**
     * Derived identifiers are built by appending an arc to the parent's string form, so they rely
     * on idPkix being initialised above them; idPe is idPkix with arc 1 added.
     */
    ASN1ObjectIdentifier idPe = new ASN1ObjectIdentifier(idPkix + ".1");
    ASN1ObjectIdentifier idAd = new ASN1ObjectIdentifier(idPkix + ".48");
    /**
     * Both access-method identifiers extend idAd, which must therefore come before them.
     */
    ASN1ObjectIdentifier idAdCaIssuers = new ASN1ObjectIdentifier(idAd + ".2");
    ASN1ObjectIdentifier idAdOcsp = new ASN1ObjectIdentifier(idAd + ".1");
    /**
     * These aliases point at the same instances rather than building new identifiers.
     */
    ASN1ObjectIdentifier ocspAccessMethod = idAdOcsp;
    ASN1ObjectIdentifier caIssuersAccessMethod = idAdCaIssuers;
}
