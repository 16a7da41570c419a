package unnamed;

import net.talbevio.awt.Graphics2D;

/**
 * A shape of a sheet as its renderer sees it: its bounds, paths, line and fill properties, shadow
 * and content.
 */
public interface ShapeNode {
    Sheet getContext();

    Rect2 getBounds();

    double getRotation();

    boolean isFlipped();

    ComponentList getPaths();

    double getLineWidth();

    LineStyle getDashStyle();

    LineCap getLineCap();

    ConfigView getShapeProperties();

    PartRegistry getStyle();

    Style getBodyStyle();

    OffsetShapeDrawable getShadow();

    /**
     * Looks for a property on this shape; true when the visitor found it.
     */
    boolean fetch(ResultVisitor<?> visitor);

    void drawContent(Graphics2D g);
}
