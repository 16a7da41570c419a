package unnamed;

/**
 * Style information of an options node.
 */
public interface StyleInfo extends XmlNode {
}
