package unnamed;

/**
 * How a sheet maps the theme's colour names.
 */
public interface ColorMapping extends XmlNode {
}
