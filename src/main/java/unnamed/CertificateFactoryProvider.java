/*
 * Template for supplying CertificateFactory objects: getCertificateFactory hands type unchanged to
 * the subclass's createCertificateFactory and propagates any CertificateException.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public abstract class CertificateFactoryProvider {
    public abstract CertificateFactory createCertificateFactory(String type) throws CertificateException;

    public CertificateFactory getCertificateFactory(String type) throws CertificateException {
        return createCertificateFactory(type);
    }
}
