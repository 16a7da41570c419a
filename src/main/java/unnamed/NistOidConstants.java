/*
 * Object identifiers are built by appending one arc at a time to the root 2.16.840.1.101.3.4,
 * giving three sub-arcs (1, 2 and 3) and numbered children under each. Interface fields are
 * implicitly public, static and final and are initialized in textual order. Each parent must
 * therefore be declared above the constants that branch from it, or the initializer becomes an
 * illegal forward reference.
 */
package unnamed;

public interface NistOidConstants {
    ASN1ObjectIdentifier nistRoot = new ASN1ObjectIdentifier("2.16.840.1.101.3.4");
    /**
     * Root plus 2, giving 2.16.840.1.101.3.4.2, the parent of the twenty constants that follow.
     */
    ASN1ObjectIdentifier nistArc2 = nistRoot.branch("2");
    /**
     * Each child appends one more arc, so nistArc2Sub1 is 2.16.840.1.101.3.4.2.1 and nistArc2Sub20
     * is 2.16.840.1.101.3.4.2.20.
     */
    ASN1ObjectIdentifier nistArc2Sub1 = nistArc2.branch("1");
    ASN1ObjectIdentifier nistArc2Sub2 = nistArc2.branch("2");
    ASN1ObjectIdentifier nistArc2Sub3 = nistArc2.branch("3");
    ASN1ObjectIdentifier nistArc2Sub4 = nistArc2.branch("4");
    ASN1ObjectIdentifier nistArc2Sub5 = nistArc2.branch("5");
    ASN1ObjectIdentifier nistArc2Sub6 = nistArc2.branch("6");
    ASN1ObjectIdentifier nistArc2Sub7 = nistArc2.branch("7");
    ASN1ObjectIdentifier nistArc2Sub8 = nistArc2.branch("8");
    ASN1ObjectIdentifier nistArc2Sub9 = nistArc2.branch("9");
    ASN1ObjectIdentifier nistArc2Sub10 = nistArc2.branch("10");
    ASN1ObjectIdentifier nistArc2Sub11 = nistArc2.branch("11");
    ASN1ObjectIdentifier nistArc2Sub12 = nistArc2.branch("12");
    ASN1ObjectIdentifier nistArc2Sub13 = nistArc2.branch("13");
    ASN1ObjectIdentifier nistArc2Sub14 = nistArc2.branch("14");
    ASN1ObjectIdentifier nistArc2Sub15 = nistArc2.branch("15");
    ASN1ObjectIdentifier nistArc2Sub16 = nistArc2.branch("16");
    ASN1ObjectIdentifier nistArc2Sub17 = nistArc2.branch("17");
    ASN1ObjectIdentifier nistArc2Sub18 = nistArc2.branch("18");
    ASN1ObjectIdentifier nistArc2Sub19 = nistArc2.branch("19");
    ASN1ObjectIdentifier nistArc2Sub20 = nistArc2.branch("20");
    /**
     * Root plus 1, giving 2.16.840.1.101.3.4.1, whose children below appear in three groups: 1 to
     * 8, 21 to 28 and 41 to 48.
     */
    ASN1ObjectIdentifier nistArc1 = nistRoot.branch("1");
    ASN1ObjectIdentifier nistArc1Sub1 = nistArc1.branch("1");
    ASN1ObjectIdentifier nistArc1Sub2 = nistArc1.branch("2");
    ASN1ObjectIdentifier nistArc1Sub3 = nistArc1.branch("3");
    ASN1ObjectIdentifier nistArc1Sub4 = nistArc1.branch("4");
    ASN1ObjectIdentifier nistArc1Sub5 = nistArc1.branch("5");
    ASN1ObjectIdentifier nistArc1Sub6 = nistArc1.branch("6");
    ASN1ObjectIdentifier nistArc1Sub7 = nistArc1.branch("7");
    ASN1ObjectIdentifier nistArc1Sub8 = nistArc1.branch("8");
    /**
     * The numbering jumps from 8 to 21 here, so children 9 through 20 of this arc have no
     * constant.
     */
    ASN1ObjectIdentifier nistArc1Sub21 = nistArc1.branch("21");
    ASN1ObjectIdentifier nistArc1Sub22 = nistArc1.branch("22");
    ASN1ObjectIdentifier nistArc1Sub23 = nistArc1.branch("23");
    ASN1ObjectIdentifier nistArc1Sub24 = nistArc1.branch("24");
    ASN1ObjectIdentifier nistArc1Sub25 = nistArc1.branch("25");
    ASN1ObjectIdentifier nistArc1Sub26 = nistArc1.branch("26");
    ASN1ObjectIdentifier nistArc1Sub27 = nistArc1.branch("27");
    ASN1ObjectIdentifier nistArc1Sub28 = nistArc1.branch("28");
    /**
     * The second jump goes from 28 to 41, so nistArc1Sub41 is 2.16.840.1.101.3.4.1.41.
     */
    ASN1ObjectIdentifier nistArc1Sub41 = nistArc1.branch("41");
    ASN1ObjectIdentifier nistArc1Sub42 = nistArc1.branch("42");
    ASN1ObjectIdentifier nistArc1Sub43 = nistArc1.branch("43");
    ASN1ObjectIdentifier nistArc1Sub44 = nistArc1.branch("44");
    ASN1ObjectIdentifier nistArc1Sub45 = nistArc1.branch("45");
    ASN1ObjectIdentifier nistArc1Sub46 = nistArc1.branch("46");
    ASN1ObjectIdentifier nistArc1Sub47 = nistArc1.branch("47");
    ASN1ObjectIdentifier nistArc1Sub48 = nistArc1.branch("48");
    /**
     * Root plus 3, giving 2.16.840.1.101.3.4.3.
     */
    ASN1ObjectIdentifier nistArc3 = nistRoot.branch("3");
    /**
     * nistSigArc refers to the same object as nistArc3, so both names produce identical children.
     */
    ASN1ObjectIdentifier nistSigArc = nistArc3;
    /**
     * Children 1 through 16 hang off that shared arc, for example nistSigArc16 is
     * 2.16.840.1.101.3.4.3.16.
     */
    ASN1ObjectIdentifier nistSigArc1 = nistSigArc.branch("1");
    ASN1ObjectIdentifier nistSigArc2 = nistSigArc.branch("2");
    ASN1ObjectIdentifier nistSigArc3 = nistSigArc.branch("3");
    ASN1ObjectIdentifier nistSigArc4 = nistSigArc.branch("4");
    ASN1ObjectIdentifier nistSigArc5 = nistSigArc.branch("5");
    ASN1ObjectIdentifier nistSigArc6 = nistSigArc.branch("6");
    ASN1ObjectIdentifier nistSigArc7 = nistSigArc.branch("7");
    ASN1ObjectIdentifier nistSigArc8 = nistSigArc.branch("8");
    ASN1ObjectIdentifier nistSigArc9 = nistSigArc.branch("9");
    ASN1ObjectIdentifier nistSigArc10 = nistSigArc.branch("10");
    ASN1ObjectIdentifier nistSigArc11 = nistSigArc.branch("11");
    ASN1ObjectIdentifier nistSigArc12 = nistSigArc.branch("12");
    ASN1ObjectIdentifier nistSigArc13 = nistSigArc.branch("13");
    ASN1ObjectIdentifier nistSigArc14 = nistSigArc.branch("14");
    ASN1ObjectIdentifier nistSigArc15 = nistSigArc.branch("15");
    ASN1ObjectIdentifier nistSigArc16 = nistSigArc.branch("16");
}
