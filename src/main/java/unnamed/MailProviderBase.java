package unnamed;

/**
 * A mail protocol provider: its kind, protocol name, implementing class, vendor and version.
 */
public class MailProviderBase {

    public enum Type {
        STORE, SMTP
    }

    public final Type type;
    public final String protocol;
    public final String className;
    public final String vendor;
    public final String version;

    public MailProviderBase(Type type, String protocol, String className, String vendor, String version) {
        this.type = type;
        this.protocol = protocol;
        this.className = className;
        this.vendor = vendor;
        this.version = version;
    }

}
