package unnamed;

public final class ServiceHolder extends AbstractSession {
    public final SchemaBinding keyHolder = createKeyHolder();

    public ServiceHolder() {
        super();
        keyHolder.prepare();
        init(null);
    }

    @Override
    public SchemaBinding getKeyHolder() {
        return keyHolder;
    }

    public static SchemaBinding createKeyHolder() {
        SchemaBinding.FACTORY.newInstance().complete();
        // Always ends in a NullPointerException.
        throw null;
    }

}
