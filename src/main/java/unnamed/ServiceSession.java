package unnamed;

import java.security.cert.X509Certificate;

/** The certificate that a verifier source checks signatures with. */
public class ServiceSession {
    public final X509Certificate certificate;

    public ServiceSession(X509Certificate certificate) {
        this.certificate = certificate;
    }
}
