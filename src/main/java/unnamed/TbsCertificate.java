package unnamed;

import java.io.IOException;

/**
 * The signed part of an X.509 certificate: [0] version, serialNumber, signature, issuer,
 * validity, subject, subjectPublicKeyInfo, ...
 */
public class TbsCertificate {

    public SequenceReader seq;
    /** Index of serialNumber: 1 when the version is present, else 0. */
    public int first;

    public TbsCertificate(SequenceReader seq) {
        this.seq = seq;
        this.first = seq.getObjectAt(0) instanceof Asn1Tagged ? 1 : 0;
    }

    public static TbsCertificate fromObject(Object obj) throws IOException {
        if (obj instanceof TbsCertificate) {
            return (TbsCertificate) obj;
        }
        if (obj instanceof Asn1Object2) {
            obj = Asn1Primitive.fromByteArray(((Asn1Object2) obj).encodedBytes());
        }
        return new TbsCertificate(SequenceReader.getInstance(obj));
    }

    public Asn1Integer getSerialNumber() {
        return Asn1Integer.getInstance(seq.getObjectAt(first));
    }

    public Asn1Encodable2 getIssuer() {
        return seq.getObjectAt(first + 2);
    }

    public PublicKeyInfo getPublicKeyInfo() {
        return new PublicKeyInfo(SequenceReader.getInstance(seq.getObjectAt(first + 5)));
    }

    /** SubjectPublicKeyInfo ::= SEQUENCE { algorithm AlgorithmIdentifier, subjectPublicKey BIT STRING } */
    public static class PublicKeyInfo {

        public SequenceReader seq;

        public PublicKeyInfo(SequenceReader seq) {
            this.seq = seq;
        }

        public AlgorithmIdentifier3 getAlgorithm() {
            return AlgorithmIdentifier3.getInstance(seq.getObjectAt(0));
        }
    }
}
