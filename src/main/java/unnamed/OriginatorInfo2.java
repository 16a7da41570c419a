package unnamed;

/**
 * OriginatorInfo structure: an optional implicitly tagged set of certificates [0]
 * and an optional implicitly tagged set of CRLs [1].
 */
public class OriginatorInfo2
        extends Asn1Object {
    public ConstructedObject certs;

    public ConstructedObject crls;

    /**
     * Return an OriginatorInfo2 object from the given object.
     *
     * @param obj the object we want converted.
     * @return an instance of OriginatorInfo2, or null.
     */
    public static OriginatorInfo2 getInstance(
            Object obj) {
        // An existing instance is returned as is and null yields null. Anything else is parsed as
        // a sequence.
        if (obj instanceof OriginatorInfo2) {
            return (OriginatorInfo2) obj;
        } else if (obj != null) {
            return new OriginatorInfo2(SequenceReader.fromObject(obj));
        }

        return null;
    }

    /**
     * Return an OriginatorInfo2 object from a tagged object.
     *
     * @param obj      the tagged object holding the object we want.
     * @param explicit true if the object is meant to be explicitly tagged,
     *                 false otherwise.
     * @return an instance of OriginatorInfo2, or null.
     */
    public static OriginatorInfo2 getInstance(
            Asn1Tagged obj,
            boolean explicit) {
        return getInstance(SequenceReader.fromTagged(obj, explicit));
    }

    public OriginatorInfo2(
            SequenceReader seq) {
        int size = seq.size();

        // Zero elements leave both fields null. One element is assigned by its tag, 0 for certs
        // and 1 for crls. Two elements are taken in the order certs, crls, and more than two are
        // rejected.
        if (size == 0) {
            // empty set
        } else if (size == 1) {
            // An element that is not tagged makes this cast throw ClassCastException.
            Asn1Tagged tObj = (Asn1Tagged) seq.getObjectAt(0);

            if (tObj.getTagNo() == 0) {
                certs = ConstructedObject.fromTagged(tObj, false);
            } else if (tObj.getTagNo() == 1) {
                crls = ConstructedObject.fromTagged(tObj, false);
            } else {
                throw new IllegalArgumentException("Bad tag in OriginatorInfo: " + tObj.getTagNo());
            }
        } else if (size != 2) {
            throw new IllegalArgumentException("OriginatorInfo too big");
        } else {
            certs = ConstructedObject.fromTagged((Asn1Tagged) seq.getObjectAt(0), false);
            crls = ConstructedObject.fromTagged((Asn1Tagged) seq.getObjectAt(1), false);
        }
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // An absent field adds no element, so the output holds 0 to 2 elements and reads back
        // through the matching size case in the constructor.
        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);

        if (certs != null) {
            v.add(new DerTaggedObject(false, 0, certs));
        }

        if (crls != null) {
            v.add(new DerTaggedObject(false, 1, crls));
        }

        return new DerSequence(v);
    }
}
