/*
 * Contract on an XmlNode for display styling: visible, hidden, enabled, italic and shadowed flags,
 * fill and border colours and a style held as longs, width as a double and orientation as a short,
 * plus flags such as selected, locked and dirty that can only be read.
 */
package unnamed;

public interface StyleSettings extends XmlNode
{
	void setItalic(boolean value);

	void setFillColor(long value);

	short getOrientation();

	boolean isFilled();

	long getBorderColor();

	boolean isVisible();

	boolean isSelected();

	boolean isWrapped();

	double getWidth();

	boolean isBorderVisible();

	boolean isUnderlined();

	void setVisible(boolean value);

	void setStyle(long value);

	long getStyle();

	void setBorderColor(long value);

	boolean isStrikethrough();

	boolean isEnabled();

	boolean isLocked();

	void setEnabled(boolean value);

	boolean isAutoFit();

	boolean isHidden();

	void setShadowed(boolean value);

	boolean isShadowed();

	boolean isDirty();

	void setOrientation(short value);

	void setWidth(double value);

	long getFillColor();

	void setHidden(boolean value);
}
