package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** A node of a layout tree: knows its parent; containers hold the children. */
public class TreeNodeBase {
    /** How a node sizes along an axis (horizontal first, then vertical). */
    public enum SizeBehaviour { FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT }

    public TreeNodeBase parent;

    /** The sides constraints attach to; anchorList and anchorArray hold the ones in use. */
    public final Anchor leftAnchor = new Anchor(this, Anchor.Side.LEFT);
    public final Anchor topAnchor = new Anchor(this, Anchor.Side.TOP);
    public final Anchor rightAnchor = new Anchor(this, Anchor.Side.RIGHT);
    public final Anchor bottomAnchor = new Anchor(this, Anchor.Side.BOTTOM);
    public final ArrayList<Anchor> anchorList = new ArrayList<>(Arrays.asList(leftAnchor, topAnchor, rightAnchor, bottomAnchor));
    public final Anchor[] anchorArray = {leftAnchor, rightAnchor, topAnchor, bottomAnchor};
    public SizeBehaviour[] dimensionBehaviors = {SizeBehaviour.FIXED, SizeBehaviour.FIXED};
    public int x;
    public int y;
    public int width;
    public int height;

    public TreeNodeBase getParent() {
        return parent;
    }

    public void setParent(TreeNodeBase parent) {
        this.parent = parent;
    }

    public void reset() {
        parent = null;
    }

    /** Lets the node drop what it keeps from the shared caches; a bare node keeps nothing. */
    public void resetCaches(ResourceCaches caches) {
    }

    /** Copies this node's own state from another: its place, size and sizing (the parent is set by the copier). */
    public void copyFrom(TreeNodeBase other, HashMap<TreeNodeBase, TreeNodeBase> copyMap) {
        x = other.x;
        y = other.y;
        width = other.width;
        height = other.height;
        dimensionBehaviors = other.dimensionBehaviors.clone();
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Whether the solver places this node (a bare node is placed by its own size). */
    public boolean isSolverManaged() {
        return false;
    }

    /** The anchor on a side; sides a node has no anchor for give null. */
    public Anchor getAnchor(Anchor.Side side) {
        switch (side) {
            case LEFT:
                return leftAnchor;
            case TOP:
                return topAnchor;
            case RIGHT:
                return rightAnchor;
            case BOTTOM:
                return bottomAnchor;
            default:
                return null;
        }
    }

    /** Puts this node's constraints into the solver; a bare node has none. */
    public void addToSolver(ConstraintSolver solver) {
    }

    /** Takes this node's place and size from the solved anchors. */
    public void updateFromSolver(ConstraintSolver solver) {
        x = solver.getAnchorValue(leftAnchor);
        y = solver.getAnchorValue(topAnchor);
        width = solver.getAnchorValue(rightAnchor) - x;
        height = solver.getAnchorValue(bottomAnchor) - y;
    }
}
