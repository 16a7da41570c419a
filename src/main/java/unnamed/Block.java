package unnamed;

import net.talbevio.awt.Graphics2D;

/**
 * A paragraph of a text container: prepared once, then laid out at a position.
 */
public interface Block {
    void prepare(Graphics2D g);

    /**
     * Lays the block out with its top-left at (x, y) and returns the height it takes.
     */
    double layout(Graphics2D g, double x, double y);

    String getText();
}
