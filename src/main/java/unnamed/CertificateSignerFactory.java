package unnamed;

import java.security.cert.X509Certificate;

/**
 * Builds Resolver objects, and lets the provider behind the cert path and digest parts be chosen
 * by name.
 */
public class CertificateSignerFactory {

    public DefaultProvider factory;

    /**
     * Crea el constructor de una manera por defecto.
     */
    public CertificateSignerFactory() {
        factory = new DefaultProvider();
    }

    /**
     * Construye el objeto a partir del certificado indicado.
     * @param chain Certificado.
     * @return El objeto construido.
     * @throws DataException Cuando se produce un error durante la construcci&oacute;n.
     */
    public Resolver build(final X509Certificate chain) throws DataException {

        // The generator and finder are new on every call; the cert path and digest come from the
        // factory current at call time.
        return new Resolver(
                new AlgorithmNameGenerator(),
                new AlgorithmFinder(),
                factory.createCertPath(chain),
                factory.createTimestamp()
        );
    }

    /**
     * Establece el nombre del proveedor usado por los componentes internos.
     * @param providerName Nombre del proveedor.
     * @return El constructor configurado.
     */
    public CertificateSignerFactory setProvider(String providerName) {

        // Affects only later builds; a second call replaces the earlier name, and the same
        // instance is returned for chaining.
        this.factory = new NamedProvider(providerName);
        return this;
    }

    /**
     * F&aacute;brica de elementos con la construcci&oacute;n por defecto.
     */
    public class DefaultProvider {

        public ServiceSource createCertPath(final X509Certificate chain) throws DataException {

            return new ServiceSourceBuilder().build(chain);
        }

        public DigestProvider createTimestamp() {

            return new DigestFactory2().getDigestProvider();
        }
    }

    /**
     * F&aacute;brica de elementos con un proveedor indicado por nombre.
     */
    public class NamedProvider extends DefaultProvider {

        /**
         * Passed to both builders unchanged; null is not checked here.
         */
        public final String providerName;

        public NamedProvider(final String providerName) {
            this.providerName = providerName;
        }

        @Override
        public ServiceSource createCertPath(final X509Certificate chain) throws DataException {

            // Same builder as the default, with only the provider name set first.
            return new ServiceSourceBuilder().setProvider(this.providerName).build(chain);
        }

        @Override
        public DigestProvider createTimestamp() {

            return new DigestFactory2().setProvider(this.providerName).getDigestProvider();
        }
    }
}
