/*
 * Base class for key engines: it passes the model configuration and session to its superclass and
 * exposes a shared crypto provider and a logger.
 */
package unnamed;

public abstract class AbstractKeyEngine extends BaseKeyEngine {
    public static CryptoProvider provider = CryptoProvider.INSTANCE.getProvider();
    public static final AbstractLogger LOGGER = LoggerFactory.getLogger(AbstractKeyEngine.class);

    public AbstractKeyEngine(final XmlNode modelConfig, final AbstractSession session) {
        super(modelConfig, session);
    }
}
