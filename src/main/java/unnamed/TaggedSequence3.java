package unnamed;

import java.util.Enumeration;

public class TaggedSequence3
  extends Asn1Object
{
  public SequenceReader elements;
  
  public TaggedSequence3(SequenceReader elements) {
    this.elements = elements;
  }
  /**
   * Existing instances are returned as is, and null gives null; anything else is parsed by
   * SequenceReader.getInstance.
   */
  public static TaggedSequence3 getInstance(Object paramObject) {
    if (paramObject instanceof TaggedSequence3) {
      return (TaggedSequence3)paramObject; }
    if (paramObject != null) {
      return new TaggedSequence3(SequenceReader.getInstance(paramObject));
    }
    return null;
  }
  
  @Override
  public Asn1Primitive toASN1Primitive() {
    return elements;
  }
  
  // Returns the primitive of the first tagged element with the given tag number, or null if none.
  public final Asn1Primitive getTaggedValue(int paramInt) {
    Enumeration localEnumeration = elements.getObjects();
    while (localEnumeration.hasMoreElements()) {
      // Every element must be an Asn1Encodable2, or the cast throws ClassCastException.
      Asn1Encodable2 localAsn1Encodable2 = (Asn1Encodable2)localEnumeration.nextElement();
      if ((localAsn1Encodable2 instanceof Asn1Tagged)) {
        Asn1Tagged localASN1Tagged = (Asn1Tagged)localAsn1Encodable2;
        if (localASN1Tagged.getTagNo() == paramInt) {
          return localASN1Tagged.getObject().toASN1Primitive();
        }
      }
    }
    return null;
  }
  
  public Asn1Primitive getFirstValue() {
    return getTaggedValue(0);
  }
  
  public BitString getSecondValue() {
    // Returns null when no element has tag 1, and throws ClassCastException if that element is not
    // an BitString.
    return (BitString)getTaggedValue(1);
  }
}
