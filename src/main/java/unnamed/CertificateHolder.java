/*
 * Parses bytes into a ContentInfo and reads its content as EnvelopedData to fill the public
 * fields. The content-encryption algorithm, a value converted from the recipient infos, and the
 * unprotected attributes all come from that data. The byte-array constructor only parses, then
 * hands off to the ContentInfo constructor.
 */
package unnamed;

public class CertificateHolder {
    public ConstructedObject extensions;
    public ContentInfo cert;
    public ExtensionReport subjectPublicKeyInfo;
    public AlgorithmIdentifier3 signatureAlgorithm;

    public CertificateHolder(byte[] bytes) throws WrappedException4 {
        this(ContentParser.parse(bytes));
    }


    public ExtensionReport getPublicKey() {
        return subjectPublicKeyInfo;
    }
    public CertificateHolder(ContentInfo cert) {
        this.cert = cert;

        final EnvelopedData data = EnvelopedData.getInstance(cert.getContent());
        final ConstructedObject recipientInfos = data.getRecipientInfos();
        final EncryptedContentInfo encInfo = data.getEncryptedContentInfo();

        // Despite its name, this field holds the content-encryption algorithm of the encrypted
        // content info.
        signatureAlgorithm = encInfo.getContentEncryptionAlgorithm();

        AlgorithmParams params = new AlgorithmParams(encInfo.getEncryptedContent().getOctets());
        // The encrypted octets, the content type and the algorithm are bundled into one stream,
        // which is then passed to convert together with the recipient infos.
        IdentifiedStream eIn = new ExtensionConverter.ConfiguredStream(signatureAlgorithm, encInfo.getContentType(), params);


        subjectPublicKeyInfo = ExtensionConverter.convert(
                recipientInfos,
                signatureAlgorithm, eIn);

        extensions = data.getUnprotectedAttrs();
    }
}
