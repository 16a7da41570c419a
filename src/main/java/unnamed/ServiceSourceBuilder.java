/*
 * Produces verifier sources for one certificate. build captures the current crypto factory, and
 * each resolve call makes a fresh Signature for the given algorithm, set up with the certificate's
 * public key. Callers write the signed bytes to the sink's output stream, then call offer with the
 * signature bytes to get the result.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.X509Certificate;

/**
 * Builds the verifier source of a certificate: for each signature algorithm a ByteSink that takes
 * the signed bytes and checks the signature (offer) with the certificate's public key, through the
 * default JCA providers or the one named.
 */
public class ServiceSourceBuilder {
    /**
     * The default factory; setProvider swaps it for one bound to a named provider and returns this
     * for chaining.
     */
    public CryptoFactory helper = new Provider2();

    public ServiceSourceBuilder setProvider(String providerName) {
        helper = new Provider3(providerName);
        return this;
    }

    public ServiceSource build(final X509Certificate certificate) throws DataException {
        // Read once here, so setProvider calls made after build do not change sources already
        // built.
        final CryptoFactory factory = helper;
        return new ServiceSource() {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public ServiceSession getSession() {
                return new ServiceSession(certificate);
            }

            @Override
            public ByteSink resolve(AlgorithmIdentifier3 algorithm) throws DataException {
                final Signature signature;
                try {
                    // Setup failures, such as an unknown algorithm or an unusable key, surface as
                    // DataException.
                    signature = factory.getSignature(algorithm.getAlgorithm().getId());
                    signature.initVerify(certificate.getPublicKey());
                } catch (GeneralSecurityException e) {
                    throw new DataException("exception on setup: " + e, e);
                }
                final OutputStream stream = new OutputStream() {
                    @Override
                    public void write(int b) throws IOException {
                        // The single-byte write goes through the array form, so both feed the same
                        // update call.
                        write(new byte[]{(byte) b}, 0, 1);
                    }

                    @Override
                    public void write(byte[] bytes, int off, int len) throws IOException {
                        try {
                            signature.update(bytes, off, len);
                        } catch (SignatureException e) {
                            throw new IOException(e.getMessage(), e);
                        }
                    }
                };
                return new ByteSink() {
                    @Override
                    public boolean offer(byte[] expected) {
                        try {
                            // Under JCA, verify resets the Signature to its just-initialised
                            // state, so the same sink can check another message afterwards. A
                            // malformed signature raises IllegalStateException instead of
                            // returning false.
                            return signature.verify(expected);
                        } catch (SignatureException e) {
                            throw new IllegalStateException("signature check failed: " + e.getMessage(), e);
                        }
                    }

                    @Override
                    public OutputStream getOutputStream() {
                        return stream;
                    }
                };
            }
        };
    }
}
