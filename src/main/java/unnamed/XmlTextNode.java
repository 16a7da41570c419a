package unnamed;

/**
 * An XML element holding text, whose surrounding whitespace can be kept.
 */
public interface XmlTextNode extends XmlNode {
    String getText();

    /** Marks the element so that its leading and trailing whitespace is kept (xml:space). */
    void prepareWhitespace();
}
