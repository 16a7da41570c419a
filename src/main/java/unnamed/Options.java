/*
 * XML node view exposing enabled and locked flags, a style and a count.
 */
package unnamed;

public interface Options extends XmlNode {
    boolean isEnabled();

    StyleInfo getStyle();

    int getCount();

    boolean isLocked();
}
