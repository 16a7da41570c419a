package unnamed;

import net.talbevio.awt.Graphics2D;

/**
 * A shape read from its XML node, drawn onto a graphics context.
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
}
