package unnamed;

/**
 * Subtype of XmlNode that declares no members of its own.
 */
public interface ValueProvider extends XmlNode {

}
