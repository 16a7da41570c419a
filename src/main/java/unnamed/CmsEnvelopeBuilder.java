/*
 * Builds a DER-encoded CMS enveloped-data blob for each certificate holder in entries, caching
 * each result on its holder. The constructor fixes a 20-byte seed for the instance. encodeEntry
 * appends a 4-byte counter derived from the holder's index to that seed and passes it to
 * encryptContent. encryptContent encrypts the 24 bytes under a fresh 128-bit symmetric key and
 * calls wrapKey, which encrypts that key to the holder's certificate. toEntryList runs encodeEntry
 * over every entry in order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

public class CmsEnvelopeBuilder {

    /**
     * Raw list whose elements encodeEntry casts to CertificateHolder3; any other element type
     * fails there with a ClassCastException that toEntryList does not catch.
     */
    public ArrayList entries = null;
    public byte[] seed = new byte[20];

    public CmsEnvelopeBuilder() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            // A 192-bit AES key is 24 bytes, so copying its first 20 fills the seed with random
            // bytes.
            generator.init(192, new SecureRandom());
            System.arraycopy(generator.generateKey().getEncoded(), 0, seed, 0, 20);
        } catch (NoSuchAlgorithmException e) {
            // Fallback seed of the same 20-byte length, so encodeEntry's copy of 20 bytes stays in
            // bounds.
            seed = SecureRandom.getSeed(20);
        }
        this.entries = new ArrayList<>();
    }

    public final KeyTransRecipientInfo wrapKey(X509Certificate certificate, byte[] keyBytes) throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateEncodingException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Parses the certificate's to-be-signed part to read the public key algorithm and the
        // issuer and serial number.
        AsnInputStream asnInputStream = new AsnInputStream(new ByteArrayInputStream(certificate.getTBSCertificate()));
        TbsCertificate tbsCertificate = TbsCertificate.fromObject(asnInputStream.readObject());
        AlgorithmIdentifier3 algorithmIdentifier2 = tbsCertificate.getPublicKeyInfo().getAlgorithm();
        IssuerAndSerialNumber issuerAndSerialNumber = new IssuerAndSerialNumber(tbsCertificate.getIssuer(), tbsCertificate.getSerialNumber().getValue());
        // The cipher is chosen by the identifier of the certificate's public key algorithm.
        Cipher instance = Cipher.getInstance(algorithmIdentifier2.getAlgorithm().getId());
        // Mode 1 is Cipher.ENCRYPT_MODE, so the certificate's public key encrypts keyBytes.
        instance.init(1, certificate);
        byte[] encrypted = instance.doFinal(keyBytes);
        DerOctetString derOctetString = new DerOctetString(encrypted);
        // The recipient is identified by issuer plus serial number, which lets a key holder find
        // the wrapped key.
        RecipientIdentifier recipientIdentifier = new RecipientIdentifier(issuerAndSerialNumber);
        return new KeyTransRecipientInfo(recipientIdentifier, algorithmIdentifier2, derOctetString);
    }

    public final Asn1Object2 encryptContent(byte[] content, X509Certificate x509Certificate) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateEncodingException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The same generated parameters are used both to initialise the cipher and, parsed from
        // their ASN.1 encoding, as the algorithm identifier's parameters. This lets a recipient
        // decrypt with exactly what encrypted the content.
        AlgorithmParameters generateParameters = AlgorithmParameterGenerator.getInstance("1.2.840.113549.3.2").generateParameters();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(generateParameters.getEncoded("ASN.1"));
        Asn1Object2 parameterObject = new AsnInputStream(byteArrayInputStream).readObject();
        KeyGenerator instance = KeyGenerator.getInstance("1.2.840.113549.3.2");
        instance.init(128);
        Key generateKey = instance.generateKey();
        Cipher instance2 = Cipher.getInstance("1.2.840.113549.3.2");
        instance2.init(1, generateKey, generateParameters);
        byte[] encrypted = instance2.doFinal(content);
        DerOctetString derOctetString = new DerOctetString(encrypted);
        // The encoded bytes of the fresh symmetric key are encrypted to the certificate and become
        // the single recipient in the set.
        KeyTransRecipientInfo wrapKey = wrapKey(x509Certificate, generateKey.getEncoded());
        SortedSetObject asn1SetWrapper = new SortedSetObject(new Asn1Utils2(wrapKey));
        AlgorithmIdentifier3 algorithmIdentifier2 = new AlgorithmIdentifier3(new ASN1ObjectIdentifier("1.2.840.113549.3.2"), parameterObject);
        // The first and last EnvelopedData arguments are null, and the result is converted to a
        // generic ASN.1 object for encodeEntry to write out.
        return new ContentInfo(PkcsObjectIdentifiers.envelopedData, new EnvelopedData(null, asn1SetWrapper, new EncryptedContentInfo(PkcsObjectIdentifiers.data, algorithmIdentifier2, derOctetString), null)).toAsn1Object();
    }


    public byte[] encodeEntry(int i) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateEncodingException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        CertificateHolder3 certificateHolder = (CertificateHolder3) this.entries.get(i);
        // A previously encoded envelope is returned as-is, so each holder is encrypted at most
        // once per stored value.
        byte[] cached = certificateHolder.getSignature();
        if (cached != null) {
            return cached;
        }
        Certificate certificate = certificateHolder.getCertificate();
        // For index 0 the counter is worked out as follows: 0 | -3904 is -3904, masking with -4
        // leaves it unchanged, and adding 1 gives -3903.
        int counter = ((certificateHolder.getIndex() | -3904) & -4) + 1;
        // 20-byte seed followed by the counter in big-endian order
        byte[] block = new byte[24];
        System.arraycopy(this.seed, 0, block, 0, 20);
        // For a counter of -3903, which is 0xFFFFF0C1, bytes 20 to 23 become FF FF F0 C1.
        block[20] = (byte) (counter >> 24);
        block[21] = (byte) (counter >> 16);
        block[22] = (byte) (counter >> 8);
        block[23] = (byte) (counter >> 0);
        Asn1Object2 encryptContent = encryptContent(block, (X509Certificate) certificate);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        new Asn1OutputStream2(byteArrayOutputStream).writeObject(encryptContent);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Stores the encoding on the holder so that later calls hit the cache check above.
        certificateHolder.setSignature(byteArray);
        return byteArray;
    }


    public ValueArray toEntryList() {
        ValueArray valueArray = new ValueArray();
        for (int i = 0; i < this.entries.size(); i++) {
            try {
                // Decodes each freshly built or cached envelope back into an entry, in list order.
                valueArray.addItem(new EncryptedEntry(EntryCodec.fromBytes(encodeEntry(i))));
            } catch (GeneralSecurityException e) {
                // A security or I/O failure on any entry discards the whole list, including items
                // already added, and yields null.
                return null;
            } catch (IOException e2) {
                return null;
            }
        }
        return valueArray;
    }

    public byte[] getSeed() {
        // Returns a copy, so callers cannot alter the seed that later encodeEntry calls use.
        return (byte[]) this.seed.clone();
    }

    public int getEntryCount() {
        return this.entries.size();
    }
}
