package unnamed;

public interface ObjectIdentifiers2 {
    ObjectIdentifier commonName = new ObjectIdentifier("2.5.4.3");
    ObjectIdentifier countryName = new ObjectIdentifier("2.5.4.6");
    ObjectIdentifier localityName = new ObjectIdentifier("2.5.4.7");
    ObjectIdentifier stateOrProvinceName = new ObjectIdentifier("2.5.4.8");
    ObjectIdentifier organization = new ObjectIdentifier("2.5.4.10");
    ObjectIdentifier organizationalUnitName = new ObjectIdentifier("2.5.4.11");
    ObjectIdentifier telephoneNumber = new ObjectIdentifier("2.5.4.20");
    ObjectIdentifier name = new ObjectIdentifier("2.5.4.41");
    ObjectIdentifier idSha1 = new ObjectIdentifier("1.3.14.3.2.26");
    ObjectIdentifier ripemd160 = new ObjectIdentifier("1.3.36.3.2.1");
    ObjectIdentifier ripemd160WithRsaEncryption = new ObjectIdentifier("1.3.36.3.3.1.2");
    ObjectIdentifier idEaRsa = new ObjectIdentifier("2.5.8.1.1");
    ObjectIdentifier idPkix = new ObjectIdentifier("1.3.6.1.5.5.7");
    /**
     * Built from the parent's string form, so parents must be declared first and print as dotted
     * numbers; idPe becomes 1.3.6.1.5.5.7.1, idAdOcsp 1.3.6.1.5.5.7.48.1.
     */
    ObjectIdentifier idPe = new ObjectIdentifier(idPkix + ".1");
    ObjectIdentifier idAd = new ObjectIdentifier(idPkix + ".48");
    ObjectIdentifier idAdCaIssuers = new ObjectIdentifier(idAd + ".2");
    ObjectIdentifier idAdOcsp = new ObjectIdentifier(idAd + ".1");
    /**
     * Aliases point at the same instances as idAdOcsp and idAdCaIssuers, so identity comparisons
     * treat both names alike.
     */
    ObjectIdentifier ocspAccessMethod = idAdOcsp;
    ObjectIdentifier caIssuersAccessMethod = idAdCaIssuers;
}
