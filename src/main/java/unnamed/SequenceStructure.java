/*
 * Parses and re-encodes an ASN.1 sequence of version, algorithm, subject, an optional tagged item,
 * issuer and validity, followed by an optional trailing tagged item. The constructor reads
 * elements strictly in that order, and toASN1Primitive writes them back in the same order, with
 * the optional items tagged 0 and 1 and the explicit flag false.
 */
package unnamed;

import java.util.Enumeration;

public class SequenceStructure extends Asn1Object {

  public  Asn1Integer        version;
  public  AlgorithmIdentifier3        subject;
  public  ASN1OctetString              validity;
  public  RecipientIdentifier       algorithm;
  public  ConstructedObject  optionalIssuer;
  public  AlgorithmIdentifier3        issuer;
  public  ConstructedObject  optionalExtensions;

  public SequenceStructure(SequenceReader seq) {
    Enumeration           e = seq.getObjects();

    // Elements must arrive in this fixed order; a short sequence makes nextElement throw, and a
    // first element of the wrong type gives a ClassCastException.
    version = (Asn1Integer)e.nextElement();
    algorithm = RecipientIdentifier.getInstance(e.nextElement());
    subject = AlgorithmIdentifier3.getInstance(e.nextElement());

    // The fourth element counts as the optional item only if it is tagged; otherwise it already is
    // the issuer, so no extra element is read.
    Object  obj = e.nextElement();
    if (obj instanceof Asn1Tagged) {
      optionalIssuer = ConstructedObject.getInstance((Asn1Tagged)obj, false);
      obj = e.nextElement();
    } else {
      optionalIssuer = null;
    }

    issuer = AlgorithmIdentifier3.getInstance(obj);
    validity = ASN1OctetString.getInstance(e.nextElement());

    // Any element left after validity is taken as the trailing tagged item, and elements after
    // that are ignored.
    if (e.hasMoreElements()) {
      optionalExtensions = ConstructedObject.getInstance((Asn1Tagged)e.nextElement(), false);
    } else {
      optionalExtensions = null;
    }
  }

  /**
   * Construct a SequenceStructure from the given object.
   *
   * @param obj the object we want converted.
   */
  public static SequenceStructure getInstance(Object obj) {
    // Returns an existing instance as is and null for null, and parses anything else.
    if (obj instanceof SequenceStructure) {
      return (SequenceStructure)obj;
    }
    if (obj != null) {
      return new SequenceStructure(SequenceReader.getInstance(obj));
    }
    return null;
  }



  /**
   * Produce an object suitable for an ASN1OutputStream.
   *
   * @return a DER sequence of the fields, the optional ones tagged 0 and 1.
   */
  @Override
  public Asn1Primitive toASN1Primitive() {
    // A capacity of 7 covers every field when both optional items are present.
    Asn1EncodableVector2 v = new Asn1EncodableVector2(7);

    v.add(version);
    v.add(algorithm);
    v.add(subject);

    if (optionalIssuer != null) {
      v.add(new DerTaggedObject(false, 0, optionalIssuer));
    }
    v.add(issuer);


    v.add(validity);



    if (optionalExtensions != null) {
      v.add(new DerTaggedObject(false, 1, optionalExtensions));
    }

    return new DerSequence(v);
  }

  public ConstructedObject getOptionalIssuer() { return optionalIssuer; }
  public AlgorithmIdentifier3 getSubject() { return subject; }
  public AlgorithmIdentifier3 getIssuer() { return issuer; }
  public ASN1OctetString getValidity() { return validity; }
  public RecipientIdentifier getAlgorithm() { return algorithm; }
  public ConstructedObject getOptionalExtensions() { return optionalExtensions; }
}
