package unnamed;

/**
 * A notation declared in a DTD: its name and its public and system identifiers.
 */
public class NotationInfo {
    public final String name;
    public final String publicId;
    public final String systemId;

    public NotationInfo(String name, String publicId, String systemId) {
        this.name = name;
        this.publicId = publicId;
        this.systemId = systemId;
    }
}
