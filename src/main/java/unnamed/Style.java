package unnamed;

/**
 * The body properties of a text shape: its margins (in EMU) and vertical alignment.
 */
public interface Style extends XmlNode {
    boolean hasMarginLeft();

    int marginLeft();

    boolean hasMarginRight();

    int marginRight();

    boolean hasMarginTop();

    int marginTop();

    boolean hasMarginBottom();

    int marginBottom();

    boolean hasVerticalAlignment();

    IntEnum verticalAlignment();
}
