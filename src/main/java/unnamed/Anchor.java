package unnamed;

/** One side of a layout node that constraints attach to. */
public class Anchor {
    public enum Side { NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y }

    public final TreeNodeBase owner;
    public final Side side;

    public Anchor(TreeNodeBase owner, Side side) {
        this.owner = owner;
        this.side = side;
    }
}
