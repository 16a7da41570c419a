/*
 * Collects text chunks and nested elements in list order, turning added strings into chunks in the
 * element's font; getChunks flattens nested content and process feeds entries to a listener.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A sequence of text chunks and other elements with a leading (line height) and a font.
 */
public class TextElement3 extends ArrayList implements DocumentElement {

    /** The fixed leading; 0 when the leading follows the font. */
    public float fixedLeading;
    /**
     * Font for chunks made from strings; null gives plain chunks.
     */
    public LengthScaler lengthScaler;

    public TextElement3() {
    }

    public TextElement3(float leading) {
        fixedLeading = leading;
    }

    public TextElement3(TextChunk chunk) {
        addElement(chunk);
        lengthScaler = chunk.getFont();
    }

    /**
     * No font is recorded here, so later strings are added as plain chunks.
     */
    public TextElement3(String text) {
        addElement(new TextChunk(text));
    }

    public TextElement3(TextElement3 element) {
        // A null source leaves an empty element; otherwise entries are shared, not deep-copied.
        if (element != null) {
            addAll(element);
            fixedLeading = element.fixedLeading;
            lengthScaler = element.lengthScaler;
        }
    }

    public float getFixedLeading() {
        return fixedLeading;
    }

    public boolean isFixedLeading() {
        return fixedLeading > 0;
    }

    /** Strings are added as chunks in this element's font. */
    @Override
    public boolean add(Object o) {
        if (o instanceof String) {
            return super.add(lengthScaler == null ? new TextChunk((String) o) : new TextChunk((String) o, lengthScaler));
        }
        return super.add(o);
    }

    /**
     * Adds without the string-to-chunk conversion that add performs.
     */
    public void addElement(Object o) {
        super.add(o);
    }

    @Override
    public ArrayList getChunks() {
        ArrayList chunks = new ArrayList();
        for (Object o : this) {
            // Entries that are not DocumentElements add no chunks.
            if (o instanceof DocumentElement) {
                chunks.addAll(((DocumentElement) o).getChunks());
            }
        }
        return chunks;
    }

    @Override
    public boolean process(EventFilterListener listener) {
        try {
            for (Object o : this) {
                // Every entry must be a DocumentElement here; the first BaseError stops the walk
                // and returns false, with earlier entries already delivered.
                listener.accept((DocumentElement) o);
            }
            return true;
        } catch (BaseError e) {
            return false;
        }
    }

    @Override
    public boolean isNestable() {
        return true;
    }

    @Override
    public int type() {
        return 11;
    }
}
