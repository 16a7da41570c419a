package unnamed;

/**
 * A titled section holding document elements.
 */
public class Container extends TextElement3 {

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
    public boolean isNestable() {
        return false;
    }

    @Override
    public int type() {
        return 13;
    }
}
