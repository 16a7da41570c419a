package unnamed;

/**
 * A gradient fill of a shape: its stops, and whether it runs along a line or a path.
 */
public interface GradientFill extends XmlNode {
    XmlNode getStops();

    boolean isLinear();

    boolean isPath();

    XmlNode getPath();
}
