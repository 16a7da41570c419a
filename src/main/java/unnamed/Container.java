package unnamed;

import java.util.ArrayList;

/**
 * A titled section holding document elements.
 */
public class Container extends ArrayList implements DocumentElement {

    public float firstLineIndent;
    public int alignment = -1;
    public float spacing;

    /** A title paragraph: a copy of title with the given indent, alignment and space before. */
    public static Paragraph createParagraph(Paragraph title, float firstLineIndent, int alignment, float spacing) {
        Paragraph p = new Paragraph(title);
        p.setFirstLineIndent(firstLineIndent);
        p.setAlignment(alignment);
        p.setSpacingBefore(spacing);
        return p;
    }

    @Override
    public boolean process(EventFilterListener listener) {
        try {
            for (Object o : this) {
                listener.accept((DocumentElement) o);
            }
            return true;
        } catch (BaseError e) {
            return false;
        }
    }

    @Override
    public ArrayList getChunks() {
        ArrayList chunks = new ArrayList();
        for (Object o : this) {
            chunks.addAll(((DocumentElement) o).getChunks());
        }
        return chunks;
    }

    @Override
    public boolean isNestable() {
        return false;
    }

    @Override
    public int type() {
        return 13;
    }
}
