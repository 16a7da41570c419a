/*
 * Pairs an ASN.1 value with a tag number 0 to 8 that names its kind, numbered as in the X.509
 * GeneralName choice. getInstance builds an instance from a tagged object or from encoded bytes,
 * choosing a decoder for each tag. toASN1Primitive writes it back as a tagged object. Directory
 * names, tag 4, are the only kind read and written with explicit tagging; every other kind is
 * implicit.
 */
package unnamed;

import java.io.IOException;

/**
 * A general name: a value together with the tag that selects its kind.
 */
public class TaggedName
        extends Asn1Object
        implements ExtensionInterface {
    public static final int OTHER_NAME = 0;

    public static final int RFC822_NAME = 1;

    public static final int DNS_NAME = 2;

    public static final int X400_ADDRESS = 3;

    public static final int DIRECTORY_NAME = 4;

    public static final int EDI_PARTY_NAME = 5;

    public static final int UNIFORM_RESOURCE_IDENTIFIER = 6;

    public static final int IP_ADDRESS = 7;

    public static final int REGISTERED_ID = 8;

    public Asn1Encodable2 value;
    public int tag;

    /**
     * A lone ConverterSequence is always stored as a directory name, tag 4.
     */
    public TaggedName(ConverterSequence name) {
        this.value = name;
        this.tag = 4;
    }

    /**
     * The tag is not checked. A tag outside 0 to 8 builds fine, but decoding its encoded form
     * fails in getInstance, and toString uses the value's own toString for it.
     */
    public TaggedName(int tag, Asn1Encodable2 name) {
        this.value = name;
        this.tag = tag;
    }

    /**
     * Create a TaggedName from an Asn1Tagged object.
     * Note: Only explicitly tagged objects are supported.
     *
     * @param tagObj tagged object
     * @param explicit ignored; tagObj is always treated as explicitly tagged.
     * @return a TagedName instance
     */
    public static TaggedName getInstanceTagged(Asn1Tagged tagObj, boolean explicit) {
        // The unwrapped object goes through getInstance, so it must be tagged, a TaggedName or
        // encoded bytes; anything else throws IllegalArgumentException.
        return getInstance(Asn1Tagged.unwrap(tagObj, true));
    }

    public static TaggedName getInstance(Object obj) {
        // null returns null, and an existing TaggedName returns itself, not a copy.
        if (obj == null || obj instanceof TaggedName) {
            return (TaggedName) obj;
        } else if (obj instanceof Asn1Tagged) {
            Asn1Tagged tagged = (Asn1Tagged) obj;
            int tagNo = tagged.getTagNo();
            switch (tagNo) {
                case OTHER_NAME:
                case X400_ADDRESS:
                case EDI_PARTY_NAME:
                     // These three kinds are decoded as implicitly tagged sequences.
                     return new TaggedName(tagNo, SequenceReader.fromTagged(tagged, false));
                case RFC822_NAME:
                case DNS_NAME:
                case UNIFORM_RESOURCE_IDENTIFIER:
                    return new TaggedName(tagNo, StringValueReader.fromTagged(tagged, false));
                case DIRECTORY_NAME:
                    // 在 Direc 里放的是 ConverterSequence 对象
                    return new TaggedName(tagNo, ConverterSequence.fromTagged(tagged, true));
                case IP_ADDRESS:
                    return new TaggedName(tagNo, ASN1OctetString.fromTagged(tagged, false));
                case REGISTERED_ID:
                    return new TaggedName(tagNo, ASN1ObjectIdentifier.getInstanceTagged(tagged, false));
            }
            throw new IllegalArgumentException("unknown tag: " + tagNo);
        } else if (obj instanceof byte[]) {
            try {
                // The parsed bytes go back through getInstance, so they must decode to a tagged
                // object; any other primitive reaches the final throw.
                return getInstance(Asn1Primitive.fromByteArray((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("unable to parse encoded general name");
            }
        }
        // obj is never null here, because null returns at the first check.
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // The first argument is true only for DIRECTORY_NAME. This matches getInstance, which
        // reads tag 4 explicitly and the other tags implicitly.
        return new DerTaggedObject(tag == DIRECTORY_NAME, tag, value);
    }

    public Asn1Encodable2 getValue() {
        return value;
    }

    public int getTag() {
        return tag;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append(tag);
        buf.append(": ");
        // For example, a DNS_NAME holding host gives "2: host". Tags with no case of their own
        // print the value's own toString.
        switch (tag) {
            case RFC822_NAME:
            case DNS_NAME:
            case UNIFORM_RESOURCE_IDENTIFIER:
                buf.append(StringValueReader.of(value).getString());
                break;
            case DIRECTORY_NAME:
                buf.append(ConverterSequence.of(value).toString());
                break;
            default:
                buf.append(value.toString());
        }
        return buf.toString();
    }
}
