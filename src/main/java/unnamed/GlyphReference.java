/*
 * Holds a GlyphData reference; an instance equals only itself but hashes by its glyph data, so
 * glyphData must be set before hashing.
 */
package unnamed;

public class GlyphReference extends ColorBase {

	public GlyphData glyphData;

	public GlyphData getGlyphData() {
		return glyphData;
	}

	@Override
	public boolean equals(Object obj) {
		return (this == obj);
	}

	@Override
	public int hashCode() {
		return glyphData.hashCode();
	}

	protected GlyphReference() {
		super(0, 0f, 0f, 0f);
	}

	private static final long serialVersionUID = -1185448552860615964L;
}
