package unnamed;

/**
 * XmlNode that also reports an integer width, height and length.
 */
public interface Dimensioned extends XmlNode {
    int getWidth();

    int getHeight();

    int getLength();
}
