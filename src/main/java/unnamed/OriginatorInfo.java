/*
 * Holds the optional certificate and CRL sets of an ASN.1 OriginatorInfo structure, decoding them
 * from a sequence reader and encoding them back to a DER sequence. Both fields are implicitly
 * tagged: certs with tag 0 and crls with tag 1, and either may be null.
 */
package unnamed;

/**
 * OriginatorInfo object holding optional certificate and CRL sets.
 */
public class OriginatorInfo
    extends Asn1Object
{
  public ConstructedObject   certs;
  public ConstructedObject      crls;

  /**
   * Null and existing instances are returned unchanged, sequence readers are decoded, and any
   * other type raises IllegalArgumentException.
   */
  public static OriginatorInfo getInstance(
      Object  o)
  {
    if (o == null || o instanceof OriginatorInfo)
    {
      return (OriginatorInfo)o;
    }

    if (o instanceof SequenceReader)
    {
      return new OriginatorInfo((SequenceReader)o);
    }

    throw new IllegalArgumentException("Invalid OriginatorInfo: " + o.getClass().getName());
  }

  public static OriginatorInfo getInstance(
      Asn1Tagged tagObj,
      boolean          explicit)
  {
    return OriginatorInfo.getInstance(SequenceReader.getInstance(tagObj, explicit));
  }

  public OriginatorInfo(
      SequenceReader seq)
  {
    // An empty sequence leaves both fields null; one element is assigned by its tag number; two
    // elements are read in order as certs then crls.
    if (seq.size() == 0)
    {
      // empty
    }
    else if (seq.size() == 1)
    {
      Asn1Tagged o = (Asn1Tagged)seq.getObjectAt(0);
      switch (o.getTagNo())
      {
        case 0:
          this.certs = ConstructedObject.getInstance(o, false);
          break;
        case 1:
          this.crls = ConstructedObject.getInstance(o, false);
          break;
        default:
          throw new IllegalArgumentException("Bad tag in OriginatorInfo: " + o.getTagNo());
      }
    }
    else if (seq.size() == 2)
    {
      this.certs = ConstructedObject.getInstance((Asn1Tagged)seq.getObjectAt(0), false);
      this.crls = ConstructedObject.getInstance((Asn1Tagged)seq.getObjectAt(1), false);
    }
    else
    {
      throw new IllegalArgumentException("OriginatorInfo too big");
    }
  }

  /**
   * Encodes the present fields as implicitly tagged entries of a sequence:
   * certs with tag 0, crls with tag 1.
   * @return  a basic Asn1Object
   */
  @Override
  public Asn1Primitive toASN1Primitive()
  {
    // Null fields are left out, so an instance with only crls encodes a one-element sequence that
    // the constructor reads back by its tag 1.
    Asn1EncodableVector2 v = new Asn1EncodableVector2();

    if (certs != null)
    {
      v.add(new DerTaggedObject(false, 0, certs));
    }

    if (crls != null)
    {
      v.add(new DerTaggedObject(false, 1, crls));
    }

    return new DerSequence(v);
  }
}
