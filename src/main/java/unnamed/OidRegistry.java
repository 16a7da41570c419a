package unnamed;

/**
 * Interface fields are static and final and initialise top to bottom, so every parent constant
 * must be declared above the constants built from it.
 */
public interface OidRegistry {
    ASN1ObjectIdentifier base = new ASN1ObjectIdentifier("1.3.6.1.4.1.22554");

    /**
     * Every constant below is built from the field it is called on, using OooOoO0 with a dotted
     * arc string.
     */
    ASN1ObjectIdentifier arc1 = base.branch("1");

    ASN1ObjectIdentifier arc1Sub1 = arc1.branch("1");

    /**
     * Arguments may hold several arcs, such as "2.1", so a field's depth need not match one call
     * per level.
     */
    ASN1ObjectIdentifier arc1Sub21 = arc1.branch("2.1");
    ASN1ObjectIdentifier arc1Sub22 = arc1.branch("2.2");
    ASN1ObjectIdentifier arc1Sub23 = arc1.branch("2.3");
    ASN1ObjectIdentifier arc1Sub24 = arc1.branch("2.4");

    ASN1ObjectIdentifier arc1Sub1Sub1 = arc1Sub1.branch("1");
    ASN1ObjectIdentifier arc1Sub1Sub2 = arc1Sub1.branch("2");
    ASN1ObjectIdentifier arc1Sub21Sub1 = arc1Sub21.branch("1");
    ASN1ObjectIdentifier arc1Sub21Sub2 = arc1Sub21.branch("2");

    /**
     * These three share one parent and differ only in the trailing arc string: "1.2", "1.22" and
     * "1.42".
     */
    ASN1ObjectIdentifier arc1Sub1Sub2Sub12 = arc1Sub1Sub2.branch("1.2");
    ASN1ObjectIdentifier arc1Sub1Sub2Sub122 = arc1Sub1Sub2.branch("1.22");
    ASN1ObjectIdentifier arc1Sub1Sub2Sub142 = arc1Sub1Sub2.branch("1.42");
    ASN1ObjectIdentifier arc1Sub21Sub2Sub12 = arc1Sub21Sub2.branch("1.2");
    ASN1ObjectIdentifier arc1Sub21Sub2Sub122 = arc1Sub21Sub2.branch("1.22");
    ASN1ObjectIdentifier arc1Sub21Sub2Sub142 = arc1Sub21Sub2.branch("1.42");

    ASN1ObjectIdentifier base2 = base.branch("2");

    ASN1ObjectIdentifier base2Sub1 = base2.branch("1");
    ASN1ObjectIdentifier base2Sub1Sub1 = base2Sub1.branch("1");
    ASN1ObjectIdentifier base2Sub1Sub2 = base2Sub1.branch("2");
    ASN1ObjectIdentifier base2Sub1Sub3 = base2Sub1.branch("3");

    ASN1ObjectIdentifier base2Sub2 = base2.branch("2");
    ASN1ObjectIdentifier base2Sub2Sub1 = base2Sub2.branch("1");
    ASN1ObjectIdentifier base2Sub2Sub2 = base2Sub2.branch("2");
    ASN1ObjectIdentifier base2Sub2Sub3 = base2Sub2.branch("3");
    ASN1ObjectIdentifier base2Sub2Sub4 = base2Sub2.branch("4");
    ASN1ObjectIdentifier base2Sub2Sub5 = base2Sub2.branch("5");
    ASN1ObjectIdentifier base2Sub2Sub6 = base2Sub2.branch("6");
    ASN1ObjectIdentifier base2Sub2Sub7 = base2Sub2.branch("7");
    ASN1ObjectIdentifier base2Sub2Sub8 = base2Sub2.branch("8");

    ASN1ObjectIdentifier base2Sub3 = base2.branch("3");
    ASN1ObjectIdentifier base2Sub3Sub1 = base2Sub3.branch("1");
    ASN1ObjectIdentifier base2Sub3Sub2 = base2Sub3.branch("2");
    ASN1ObjectIdentifier base2Sub3Sub3 = base2Sub3.branch("3");
    ASN1ObjectIdentifier base2Sub3Sub4 = base2Sub3.branch("4");
    ASN1ObjectIdentifier base2Sub3Sub5 = base2Sub3.branch("5");
    ASN1ObjectIdentifier base2Sub3Sub6 = base2Sub3.branch("6");
    ASN1ObjectIdentifier base2Sub3Sub7 = base2Sub3.branch("7");
    ASN1ObjectIdentifier base2Sub3Sub8 = base2Sub3.branch("8");

    /**
     * Each alias holds the very same instance as its target, so an identity comparison matches
     * under either name.
     */
    ASN1ObjectIdentifier base2Sub2Sub1Alias = base2Sub2Sub1;
    ASN1ObjectIdentifier base2Sub2Sub2Alias = base2Sub2Sub2;
    ASN1ObjectIdentifier base2Sub2Sub3Alias = base2Sub2Sub3;
    ASN1ObjectIdentifier base2Sub2Sub4Alias = base2Sub2Sub4;
    ASN1ObjectIdentifier base2Sub3Sub1Alias = base2Sub3Sub1;
    ASN1ObjectIdentifier base2Sub3Sub2Alias = base2Sub3Sub2;
    ASN1ObjectIdentifier base2Sub3Sub7Alias = base2Sub3Sub7;
    ASN1ObjectIdentifier base2Sub3Sub8Alias = base2Sub3Sub8;

    /**
     * Arcs 6 to 10 are absent here; the list jumps from "5" to "11".
     */
    ASN1ObjectIdentifier base2Sub4 = base2.branch("4");
    ASN1ObjectIdentifier base2Sub4Sub1 = base2Sub4.branch("1");
    ASN1ObjectIdentifier base2Sub4Sub2 = base2Sub4.branch("2");
    ASN1ObjectIdentifier base2Sub4Sub3 = base2Sub4.branch("3");
    ASN1ObjectIdentifier base2Sub4Sub4 = base2Sub4.branch("4");
    ASN1ObjectIdentifier base2Sub4Sub5 = base2Sub4.branch("5");
    ASN1ObjectIdentifier base2Sub4Sub11 = base2Sub4.branch("11");
    ASN1ObjectIdentifier base2Sub4Sub12 = base2Sub4.branch("12");

    ASN1ObjectIdentifier base3 = base.branch("3");
    ASN1ObjectIdentifier base3Sub1 = base3.branch("1");

    ASN1ObjectIdentifier base4 = base.branch("4");
    ASN1ObjectIdentifier base4Sub1 = base4.branch("1");
}
