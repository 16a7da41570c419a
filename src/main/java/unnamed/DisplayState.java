/*
 * Read-only view of an XML node's display properties: flags such as visibility, focus and locking,
 * plus layout, style, color, border, settings, priority and width.
 */
package unnamed;

public interface DisplayState extends XmlNode
{
    boolean isVisible ();

    LayoutType.Value getLayout ();

    boolean isChecked ();

    StyleType.Value getStyle ();

    boolean isEnabled ();

    boolean isExpanded ();

    int getPriority ();

    boolean isHidden ();

    boolean isFocused ();

    ColorType getColor ();

    BorderType getBorder ();

    boolean isSelected ();

    DisplaySettings getSettings ();

    boolean isLocked ();

    boolean isRequired ();

    int getWidth ();
}
