/*
 * A run of text with a font and an optional attribute map, used as a document element that reports
 * itself as one chunk. Setters such as setAction, setHyphenation and setNewPage all go through
 * setAttribute. It creates the map on first use and returns this for chaining. An image chunk
 * holds a single object-replacement character and stores the image under IMAGE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class TextChunk implements DocumentElement {
	public StringBuffer text = null;

	public LengthScaler font = null;
	public HashMap attributes = null;

	public static final TextChunk NEWLINE = new TextChunk("\n");

	public static final TextChunk EMPTY = new TextChunk("");
	static {
		// Because of the NEWPAGE attribute the map is no longer null, so isEmpty returns false for
		// EMPTY even though its text is empty.
		EMPTY.setNewPage();
	}

	public TextChunk(String text, LengthScaler font) {
		this.text = new StringBuffer(text);
		this.font = font;
	}

	public TextChunk(String string) {
		this(string, new LengthScaler());
	}

	public TextChunk(RasterImage image, float offsetX, float offsetY) {
		this("\uFFFC", new LengthScaler());
		image = RasterImage.getInstance(image);
		image.setPosition(Float.NaN, Float.NaN);
		setAttribute("IMAGE", new Object[] { image, new Float(offsetX), new Float(offsetY), Boolean.FALSE });
	}

	public TextChunk() {
		this.text = new StringBuffer();
		this.font = new LengthScaler();
	}

	public TextChunk setAction(String url) {
		return setAttribute("ACTION", new LinkAction(url));
	}

	public StringBuffer append(String _text) {
		return text.append(_text);
	}

	public HashMap getAttributes() {
		return attributes;
	}

	@Override
	public boolean process(EventFilterListener contentelementlistener) {
		try {
			return contentelementlistener.accept(this);
		} catch (BaseError documenterror) {
		}
		return false;
	}

	public String getContent() {
		return text.toString();

	}

	public Hyphenation getHyphenation() {
		if (attributes == null) {
			return null;
		} else {
			return (Hyphenation) attributes.get("HYPHENATION");
		}
	}

	public LengthScaler getFont() {
		return font;
	}

	public boolean hasAttributes() {
		return attributes != null;
	}

	public boolean isEmpty() {
		// NEWLINE trims to nothing but still contains "\n", so it does not count as empty.
		return text.toString().trim().length() == 0 && text.toString().indexOf("\n") == -1 && attributes == null;
	}

	public final TextChunk setAttribute(String type, Object value) {
		if (attributes == null) {
			attributes = new HashMap();
		}

		attributes.put(type, value);
		return this;
	}

	public void setAttributes(HashMap attributes) {
		this.attributes = attributes;
	}

	public void setFont(LengthScaler font) {
		this.font = font;
	}

	public TextChunk setLocalDestination(String destination) {
		return setAttribute("LOCALDESTINATION", destination);
	}

	public TextChunk setHyphenation(Hyphenation hyphenation) {
		return setAttribute("HYPHENATION", hyphenation);
	}

	public TextChunk setLocalGoto(String destination) {
		return setAttribute("LOCALGOTO", destination);
	}

	public TextChunk setNewPage() {
		// The null value still creates the key, so after this call hasAttributes returns true.
		return setAttribute("NEWPAGE", null);
	}

	@Override
	public boolean isNestable() {
		return true;
	}

	@Override
	public ArrayList getChunks() {
		ArrayList arraylist = new ArrayList();
		arraylist.add(this);
		return arraylist;
	}

	@Override
	public String toString() {
		return getContent();
	}

	@Override
	public int type() {
		return 10;
	}

}
