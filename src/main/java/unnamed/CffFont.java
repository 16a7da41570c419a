/*
 * Represents a CFF font whose glyphs are parsed lazily from Type 2 charstrings and cached by glyph
 * index. A name lookup maps the glyph name through the inherited charset to a SID and then to a
 * GID. loadGlyph parses that glyph's bytes with the global and local subroutines and caches the
 * result. Dictionary values come from the inherited top dictionary first and then from the
 * attributes map, which also supplies Subrs and the width defaults. CharStringResolver lets parsed
 * charstrings fetch other glyphs by name through the same cache.
 */
package unnamed;

import android.graphics.Path;

import java.io.EOFException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CffFont extends Record implements HasEncoding {
	public final Map<String, Object> attributes = new LinkedHashMap<String, Object>();
	/**
	 * The map is concurrent, but loadGlyph checks and puts in separate steps, so two threads may
	 * parse the same glyph; the later put wins.
	 */
	public final Map<Integer, Type2CharString> glyphCache = new ConcurrentHashMap<Integer, Type2CharString>();
	public final CharStringResolver charStringResolver;
	public FontEncoding encoding;

	public CffFont() {
		super();
		charStringResolver = new CharStringResolver();
	}

	@Override
	public FontEncoding getEncoding() {
		return encoding;
	}

	@Override
	public List<Number> getFontMatrix() {
		return (List<Number>) topDict.get("FontMatrix");
	}

	public final byte[][] getSubrs() {
		return (byte[][]) attributes.get("Subrs");
	}

	/**
	 * The local named gid holds the SID from getSid; getGidForSid turns it into the glyph index.
	 */
	public int getGlyphIndex(String name) {
		int gid = charset.getSid(name);
		return charset.getGidForSid(gid);
	}

	@Override
	public boolean hasGlyph(String name) {
		int gid = charset.getSid(name);
		return charset.getGidForSid(gid) != 0;
	}

	/**
	 * When both maps hold the same key, the top dictionary's value wins.
	 */
	public final Object getDictValue(String name) {
		Object value = topDict.get(name);
		if (value != null) {
			return value;
		}
		if ((value = attributes.get(name)) != null) {
			return value;
		}
		return null;
	}

	public final int getDefaultWidthX() {
		Number n = (Number) getDictValue("defaultWidthX");
		return n == null ? 1000 : n.intValue();
	}

	public final int getNominalWidthX() {
		Number n = (Number) getDictValue("nominalWidthX");
		return n == null ? 0 : n.intValue();
	}

	@Override
	public float getWidth(String name) throws EOFException {
		return getCharString(name).getWidth();
	}

	public CharString getCharString(String name) throws EOFException {
		return loadGlyph(getGlyphIndex(name), name);
	}

	public final Type2CharString loadGlyph(int gid, String name) throws EOFException {
		Type2CharString glyph = glyphCache.get(gid);
		if (glyph == null) {
			// An index past the end of charStrings, or a null entry, falls back to entry 0, and
			// the result is still cached under the requested gid with the name of the first
			// request.
			byte[] bytes = gid < charStrings.length ? charStrings[gid] : null;
			if (bytes == null) {
				// fall back to the first char string
				bytes = charStrings[0];
			}
			CharStringParser type2 = new CharStringParser(fontName, name);
			final List<Object> results = type2.parse(bytes, globalSubrIndex, getSubrs());
			glyph = new Type2CharString(charStringResolver, fontName, name, gid, results, getDefaultWidthX(),
					getNominalWidthX());
			glyphCache.put(gid, glyph);
		}
		return glyph;
	}

	@Override
	public Path getPath(String name) throws EOFException {
		return getCharString(name).getPath();
	}

	@Override
	public Type2CharString getGlyph(int code) throws EOFException {
		String name = "GID+" + code;
		return loadGlyph(code, name);
	}

	public void setEncoding(FontEncoding encoding) {
		this.encoding = encoding;
	}

	public void putAttribute(String key, Object value) {
		if (value != null) {
			attributes.put(key, value);
		}
	}

	public class CharStringResolver implements ResourceOpener {
		@Override
		public CharString open(final String name) throws EOFException {
			return CffFont.this.getCharString(name);
		}
	}
}
