/*
 * Holds a certificate with an index and a signature byte array; it has getters for all three and a
 * setter only for the signature.
 */
package unnamed;

import java.security.cert.Certificate;

public class CertificateHolder3 {
    public Certificate certificate;
    public int index;
    public byte[] signature;
    public Certificate getCertificate() {
        return certificate;
    }
    public byte[] getSignature() {
        return signature;
    }
    public int getIndex() {
        return index;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

}
