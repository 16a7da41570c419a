package unnamed;

import net.talbevio.awt.Graphics2D;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A shape read from its XML node (spPr, style, txBody, ...), drawn onto a graphics context.
 */
public abstract class LayoutElement implements ShapeNode {
    public final XmlNode node;
    public final KeyPairInfo keyPair;

    public LayoutElement(XmlNode node, KeyPairInfo keyPair) {
        this.node = node;
        this.keyPair = keyPair;
    }

    public abstract void draw(Graphics2D g);

    /**
     * Offers this shape to the visitor; true when it found its property here.
     */
    public boolean accept(ResultVisitor<?> visitor) {
        return visitor.visit(this);
    }

    @Override
    public boolean fetch(ResultVisitor<?> visitor) {
        return accept(visitor);
    }

    public XmlNode getOwner() {
        return node;
    }

    /**
     * The shape's name, as its non-visual properties give it.
     */
    public String describe() {
        return attribute("nvSpPr/cNvPr", "name");
    }

    /** The sheet the shape lies on, when it was made for one. */
    @Override
    public Sheet getContext() {
        return keyPair instanceof Sheet ? (Sheet) keyPair : null;
    }

    /** Offset and extent of the shape's transform, from EMU to points; null without one. */
    @Override
    public Rect2 getBounds() {
        String x = attribute("spPr/xfrm/off", "x");
        String cx = attribute("spPr/xfrm/ext", "cx");
        if (x == null || cx == null) {
            return null;
        }
        return new Rect2(EmuConverter.toPoints(Long.parseLong(x)), EmuConverter.toPoints(Long.parseLong(attribute("spPr/xfrm/off", "y"))),
                EmuConverter.toPoints(Long.parseLong(cx)), EmuConverter.toPoints(Long.parseLong(attribute("spPr/xfrm/ext", "cy"))));
    }

    /** Degrees; the transform stores 60000ths of one. */
    @Override
    public double getRotation() {
        String rot = attribute("spPr/xfrm", "rot");
        return rot == null ? 0 : Integer.parseInt(rot) / 60000.0;
    }

    @Override
    public boolean isFlipped() {
        String flip = attribute("spPr/xfrm", "flipH");
        return "1".equals(flip) || "true".equals(flip);
    }

    /** The paths of the shape's preset geometry. */
    @Override
    public ComponentList getPaths() {
        String preset = attribute("spPr/prstGeom", "prst");
        return preset == null ? null : ShapePresets.getInstance().get(preset);
    }

    @Override
    public double getLineWidth() {
        String w = attribute("spPr/ln", "w");
        return w == null ? 0 : EmuConverter.toPoints(Long.parseLong(w));
    }

    /** The preset dash, "lgDashDot" naming LG_DASH_DOT. */
    @Override
    public LineStyle getDashStyle() {
        String dash = attribute("spPr/ln/prstDash", "val");
        return dash == null ? null : LineStyle.valueOf(dash.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase());
    }

    @Override
    public LineCap getLineCap() {
        String cap = attribute("spPr/ln", "cap");
        return cap == null ? null : cap.equals("rnd") ? LineCap.ROUND : cap.equals("sq") ? LineCap.SQUARE : LineCap.FLAT;
    }

    @Override
    public ConfigView getShapeProperties() {
        return (ConfigView) typed("spPr", ConfigView.class);
    }

    @Override
    public PartRegistry getStyle() {
        return (PartRegistry) typed("style", PartRegistry.class);
    }

    @Override
    public Style getBodyStyle() {
        return (Style) typed("txBody/bodyPr", Style.class);
    }

    @Override
    public OffsetShapeDrawable getShadow() {
        ShadowEffect effect = (ShadowEffect) typed("spPr/effectLst/outerShdw", ShadowEffect.class);
        return effect == null ? null : new OffsetShapeDrawable(effect, new ShapeRenderer(this));
    }

    /** A shape's content is what it draws itself: its text. */
    @Override
    public void drawContent(Graphics2D g) {
        draw(g);
    }

    /** The first element at the path under the shape's node, read as the given XML type. */
    public XmlNode typed(String path, Class<? extends XmlNode> type) {
        XmlNode[] found = node.findChildren(path);
        return found.length == 0 ? null : ((TypeFactory.ElementNode) found[0]).as(type);
    }

    /** An attribute of the first element at the path, or null. */
    public String attribute(String path, String name) {
        XmlNode[] found = node.findChildren(path);
        Node dom = found.length == 0 ? null : found[0].getDomNode();
        return dom instanceof Element && ((Element) dom).hasAttribute(name) ? ((Element) dom).getAttribute(name) : null;
    }
}
