package unnamed;

/**
 * The ways an encryption header can be read, each naming the handler that reads it.
 */
public final class ProviderType {
    public static final RecordInfo cryptoAPI = new RecordInfo(CryptoApiHandler.class.getName(), 4, 2, 0x04);

    private ProviderType() {
    }

    /**
     * Reads a CryptoAPI header: a new one holds no stored header, so there is nothing to read.
     */
    public static final class CryptoApiHandler implements RecordHandler {
        public void init(RecordBase owner, Registry registry, Listener listener, int maxId, int maxRef, Options options) {
        }

        public void getHeader() {
        }

        public void parseBody() {
        }

        public void validate() {
        }

        public void close() {
        }
    }
}
