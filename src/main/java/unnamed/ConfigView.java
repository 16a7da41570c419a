/*
 * Exposes an XML node's state flags and its linked palette, style, format, layout, record and
 * line-property objects, through getters only.
 */
package unnamed;

public interface ConfigView extends XmlNode {
    PaletteData getPalette();

    boolean isHidden();

    boolean isLocked();

    boolean isEnabled();

    boolean isSelected();

    boolean isVisible();

    ShapeParser getStyle();

    Options getFormat();

    LayoutData getLayout();

    AtomRecord getRecord();

    boolean isNoFill();

    XmlNode getLineProperties();
}
