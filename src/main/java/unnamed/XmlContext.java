package unnamed;

/**
 * The context an XML reader reads in.
 */
public interface XmlContext {
}
