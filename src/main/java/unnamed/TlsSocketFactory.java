/*
 * Socket factory that builds an SSLContext for a given protocol ("TLS" by default). The context
 * gets no key managers, a DefaultTrustManager that wraps the platform's default X509 trust
 * manager, and null randomness. Each socket and cipher-suite override forwards to the factory
 * taken from that context. The trustAll flag makes both certificate checks return early, and
 * isSuiteAllowed compares a suite against an optional allow-list. Changing keyManagers,
 * trustManagers or secureRandom only takes effect after initContext runs again.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Its protocol is fixed in the constructor, and initContext can re-initialise it with the
     * current fields.
     */
    public SSLContext sslContext;

    /**
     * keyManagers and secureRandom stay null, and SSLContext.init then falls back to the
     * provider's defaults.
     */
    public KeyManager[] keyManagers;

    public TrustManager[] trustManagers;

    public SecureRandom secureRandom;

    /**
     * null means no restriction. getCipherSuites and setCipherSuites hand out and store copies.
     */
    public String cipherSuites[] = null;

    /**
     * Set by initContext. Every socket and suite override forwards to it.
     */
    public SSLSocketFactory socketFactory = null;

    public boolean trustAll = false;

    /**
     * This is an inner class, so it can read the outer factory's trustAll flag on each check.
     */
    public class DefaultTrustManager implements X509TrustManager {

        public X509TrustManager delegate = null;

        public DefaultTrustManager() throws KeyStoreException, NoSuchAlgorithmException {

            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            // A null KeyStore makes the factory use the platform's default trust material. The
            // first manager it returns is taken to be an X509TrustManager.
            tmf.init((KeyStore)null);
            delegate = (X509TrustManager)tmf.getTrustManagers()[0];
        }

        @Override
        public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {

            // When trustAll is set, the check returns without consulting the delegate, so any
            // chain passes.
            if (isTrustAll())
                return;

            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {

            if (isTrustAll())
                return;

            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {

            // The issuer list always comes from the delegate, whatever trustAll is.
            return delegate.getAcceptedIssuers();
        }
    }

    public TlsSocketFactory() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {

        this("TLS");
    }

    public TlsSocketFactory(final String protocol) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {

        sslContext = SSLContext.getInstance(protocol);

        this.keyManagers    = null;
        // Each factory builds its own DefaultTrustManager.
        this.trustManagers  = new TrustManager[] { new DefaultTrustManager() };
        this.secureRandom   = null;

        // The context is initialised last, so socketFactory is ready once construction finishes.
        initContext();
    }

    public final synchronized void initContext() throws KeyManagementException {

        sslContext.init(keyManagers, trustManagers, secureRandom);

        socketFactory = sslContext.getSocketFactory();
    }

    /**
     * The check uses exact string membership. With the list {"A","B"}, suite "A" gives true and
     * "C" gives false. An empty list rejects every suite unless trustAll is set.
     */
    public synchronized boolean isSuiteAllowed(final String suite, final SSLSocket sock) {

        if (isTrustAll())
            return true;

        String[] cipherSuites = getCipherSuites();
        if (cipherSuites == null)
            return true;

        List<String> allowed = Arrays.asList(cipherSuites);

        return allowed.contains(suite);
    }

    // getters/setters

    public synchronized String[] getCipherSuites() {

        // The array is cloned so callers cannot change the stored list.
        return (cipherSuites != null) ? cipherSuites.clone() : null;
    }

    public synchronized void setCipherSuites(final String... cipherSuites) {

        // Passing null clears the restriction. Calling with no arguments stores an empty array
        // instead, which rejects every suite in isSuiteAllowed.
        this.cipherSuites = (cipherSuites == null) ? null : cipherSuites.clone();
    }

    public synchronized boolean isTrustAll() {
        return trustAll;
    }

    public synchronized void setTrustAll(final boolean trustAll) {
        this.trustAll = trustAll;
    }

    // overrides

    @Override
    public synchronized Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException {

        // Layers TLS over an already connected socket.
        return socketFactory.createSocket(socket, host, port, autoClose);
    }

    @Override
    public synchronized String[] getDefaultCipherSuites() {

        // These overrides report the wrapped factory's lists and take no account of cipherSuites.
        return socketFactory.getDefaultCipherSuites();
    }

    @Override
    public synchronized String[] getSupportedCipherSuites() {

        return socketFactory.getSupportedCipherSuites();
    }

    @Override
    public synchronized Socket createSocket() throws IOException {

        return socketFactory.createSocket();
    }

    @Override
    public synchronized Socket createSocket(final InetAddress host, final int port, final InetAddress localHost, final int localPort) throws IOException {

        return socketFactory.createSocket(host, port, localHost, localPort);
    }

    @Override
    public synchronized Socket createSocket(final InetAddress host, final int port) throws IOException {

        return socketFactory.createSocket(host, port);
    }

    @Override
    public synchronized Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {

        return socketFactory.createSocket(host, port, localHost, localPort);
    }

    @Override
    public synchronized Socket createSocket(final String host, final int port) throws IOException {

        return socketFactory.createSocket(host, port);
    }
}
