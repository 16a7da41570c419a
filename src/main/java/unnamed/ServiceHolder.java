/*
 * Creates its settings binding in a field initializer, prepares it in the constructor before
 * calling init with null, and returns that same binding from getSettings.
 */
package unnamed;

public final class ServiceHolder extends AbstractSession {
    public final SchemaBinding keyHolder = createKeyHolder();

    public ServiceHolder() {
        super();
        keyHolder.prepare();
        init(null);
    }

    @Override
    public SchemaBinding getSettings() {
        return keyHolder;
    }

    public static SchemaBinding createKeyHolder() {
        SchemaBinding.Factory.newInstance().complete();
        // Always ends in a NullPointerException.
        throw null;
    }

}
