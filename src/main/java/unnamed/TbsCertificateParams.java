/*
 * Models an ASN.1 sequence of version, an optional [0]-tagged algorithmId, issuer, validity and an
 * optional [1]-tagged subject. One constructor builds it from parts and derives the version with
 * computeFlags. The other reads a parsed sequence by position. toASN1Primitive writes the fields
 * back in the same order with the same tag numbers, and getInstance converts other input through
 * the sequence constructor.
 */
package unnamed;

import java.util.Enumeration;

public class TbsCertificateParams extends Asn1Object {
	public Asn1Integer version;
	public OriginatorInfo2 algorithmId;
	public ConstructedObject issuer;
	public ContentElement validity;
	public ConstructedObject subject;

	// 0 only when both optional parts are absent and every issuer entry reports version 0, else 2
	public static int computeFlags(OriginatorInfo2 algorithmId, ConstructedObject issuer,
			ConstructedObject subject) {
		// With algorithmId set, 2 is returned without looking at issuer. issuer is read only when
		// both optional parts are null, and then it must be non-null.
		int flags = 2;
		if (algorithmId == null && subject == null) {
			Enumeration<?> entries = issuer.getObjects();
			while (entries.hasMoreElements()) {
				if (!Asn1Utils2.getInstance(entries.nextElement()).getVersion().hasValue(0)) {
					return flags;
				}
			}
			flags = 0;
		}
		return flags;
	}

	public static TbsCertificateParams getInstance(Object obj) {
		if (obj instanceof TbsCertificateParams) {
			return (TbsCertificateParams) obj;
		}

		// null yields null; anything that is not already an instance goes through
		// SequenceReader.getInstance.
		return obj != null ? new TbsCertificateParams(SequenceReader.getInstance(obj)) : null;
	}

	public TbsCertificateParams(final OriginatorInfo2 algorithmId, final ConstructedObject issuer,
			final ContentElement validity, final ConstructedObject subject) {
		this.version = new Asn1Integer(computeFlags(algorithmId, issuer, subject));
		this.algorithmId = algorithmId;
		this.issuer = issuer;
		this.validity = validity;
		this.subject = subject;
	}

	public TbsCertificateParams(SequenceReader sequence) {
		int seqStart = 0;

		// The first element must already be an Asn1Integer, or the cast throws.
		this.version = (Asn1Integer) sequence.getObjectAt(seqStart++);
		Asn1Encodable2 obj = sequence.getObjectAt(seqStart++);

		// A tagged second element is the algorithmId, so issuer sits one position later.
		if (obj instanceof Asn1Tagged) {
			this.algorithmId = OriginatorInfo2.getInstance((Asn1Tagged) obj, false);
			obj = sequence.getObjectAt(seqStart++);
		}

		this.issuer = ConstructedObject.fromObject(obj);
		this.validity = ContentElement.getInstance(sequence.getObjectAt(seqStart++));

		// For [version, issuer, validity, tagged subject], seqStart is 3 and size is 4, so subject
		// is read; that element must be tagged or the cast throws.
		if (sequence.size() > seqStart) {
			subject = ConstructedObject.fromTagged((Asn1Tagged) sequence.getObjectAt(seqStart++),
					false);
		}
	}

	@Override
	public Asn1Primitive toASN1Primitive() {
		Asn1EncodableVector2 v = new Asn1EncodableVector2(5);

		v.add(this.version);

		if (this.algorithmId != null) {
			v.add(new DerTaggedObject(false, 0, this.algorithmId));
		}

		v.add(this.issuer);
		v.add(this.validity);

		if (this.subject != null) {
			v.add(new DerTaggedObject(false, 1, this.subject));
		}

		return new DerSequence(v);
	}

	public ContentElement getValidity() {
		return validity;
	}

	public OriginatorInfo2 getAlgorithmId() {
		return algorithmId;
	}

	public ConstructedObject getSubject() {
		return subject;
	}

	public ConstructedObject getIssuer() {
		return issuer;
	}
}
