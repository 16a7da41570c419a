package unnamed;

/**
 * Looks for a property in the text body style of a shape.
 */
public abstract class StyleResultVisitor<T> extends ResultVisitor<T> {
    public abstract boolean visit(Style style);

    @Override
    public boolean visit(ShapeNode node) {
        Style style = node.getBodyStyle();
        return style != null && visit(style);
    }
}
