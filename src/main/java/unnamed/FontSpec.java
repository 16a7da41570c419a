/*
 * Measures text for one font at a given size and scale. When a delegate image is set, it reports
 * that image's height as the size and its width for any glyph or string. Width results are
 * multiplied by scale, but getSize is not. compareTo returns separate nonzero codes for each kind
 * of mismatch rather than a consistent ordering.
 */
package unnamed;

public class FontSpec implements Comparable {
	public FontFace font;
	public float size;
	public float scale;
	public RasterImage delegate;

	public static FontSpec createDefault() {
		try {
			return new FontSpec(FontFace.create("Helvetica", "Cp1252", false), 12f);
		} catch (Exception e) {
			// Any failure while creating the default 12pt face is rethrown unchecked.
			throw new WrappedException7(e);
		} 
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public FontFace getFont() {
		return font;
	}

	public void setDelegate(RasterImage delegate) {
		this.delegate = delegate;
	}

	public float getSize() {
		if (delegate == null) {
			return size;
		} else {
			return delegate.getHeight();
		}
	}

	public float getGlyphWidth(int index) {
		if (delegate == null) {
			return font.getCharWidth(index, size) * scale;
		} else {
			return delegate.getWidth();
		}
	}

	public float getSpaceWidth() {
		// Code point 32 is the space character, so this uses the font's metrics, or the delegate
		// width.
		return getGlyphWidth(32);
	}

	public float getStringWidth(String string) {
		if (delegate == null) {
			return font.getStringWidth(string, size) * scale;
		} else {
			return delegate.getWidth();
		}
	}

	public FontSpec(FontFace font, float size) {
		// Scale starts at 1, so widths match the raw font metrics until setScale is called.
		this.scale = 1.0f;
		this.size = size;
		this.font = font;
	}

	@Override
	public int compareTo(Object o) {
		// With a delegate set, every comparison counts as equal, even against null or another
		// type.
		if (delegate != null) {
			return 0;
		}
		if (o == null) {
			return -1;
		}
		try {
			FontSpec ot = (FontSpec) o;

			if (font != ot.font) {
				return 1;
			}
			if (getSize() != ot.getSize()) {
				return 2;
			}
			return 0;
		} catch (ClassCastException e) {
			return -2;
		}
	}
}
