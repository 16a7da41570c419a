/*
 * Holds one of three forms of recipient identification: an IssuerAndSerialNumber, a key identifier
 * octet string stored as an implicit [0] tagged object, or another Asn1Object2 kept as given. Its
 * encoding is just the stored object's encoding. getIdentifier turns a tagged value back into the
 * octet string.
 */
package unnamed;

public class RecipientIdentifier extends Asn1Object implements ExtensionInterface {
    public Asn1Encodable2 identifier;

    /** An empty identifier, for a recipient (a password one) that the structure does not name. */
    public RecipientIdentifier() {
    }

    public RecipientIdentifier(IssuerAndSerialNumber issuerAndSerialNumber) {
        this.identifier = issuerAndSerialNumber;
    }

    public static RecipientIdentifier getInstance(Object obj) {
        // Null and existing instances both fall through to the cast, so null comes back as null.
        if (obj != null && !(obj instanceof RecipientIdentifier)) {
            if (obj instanceof IssuerAndSerialNumber) {
                return new RecipientIdentifier((IssuerAndSerialNumber) obj);
            }
            if (obj instanceof ASN1OctetString) {
                return new RecipientIdentifier((ASN1OctetString) obj);
            }
            if (obj instanceof Asn1Object2) {
                return new RecipientIdentifier((Asn1Object2) obj);
            }
            throw new IllegalArgumentException("Illegal object in RecipientIdentifier: " + obj.getClass().getName());
        }
        return (RecipientIdentifier) obj;
    }

    /** From its parsed form: an issuer and serial number sequence, or [0] IMPLICIT key identifier. */
    public static RecipientIdentifier fromParsed(Asn1Encodable2 obj) {
        // A tagged value is taken as the implicit key identifier; anything else is parsed as an
        // issuer and serial number before being wrapped.
        if (obj instanceof Asn1Tagged) {
            return new RecipientIdentifier(ASN1OctetString.getInstance((Asn1Tagged) obj, false));
        }
        return getInstance(obj instanceof RecipientIdentifier ? obj : IssuerAndSerialNumber.getInstance(obj));
    }

    public Asn1Encodable2 getIdentifier() {
        Asn1Encodable2 asn1Encodable3 = this.identifier;
        if (asn1Encodable3 instanceof Asn1Tagged) {
            return ASN1OctetString.getInstance((Asn1Tagged) asn1Encodable3, false);
        }
        return IssuerAndSerialNumber.getInstance(asn1Encodable3);
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return this.identifier.toASN1Primitive();
    }

    public boolean isTagged() {
        return this.identifier instanceof Asn1Tagged;
    }

    public RecipientIdentifier(ASN1OctetString aSN1OctetString) {
        // Tag 0 with explicit set to false matches the implicit decoding in fromParsed and
        // getIdentifier.
        this.identifier = new DerTaggedObject(false, 0, aSN1OctetString);
    }

    public RecipientIdentifier(Asn1Object2 asn1Object2) {
        this.identifier = asn1Object2;
    }
}
