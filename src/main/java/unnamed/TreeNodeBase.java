package unnamed;

import java.util.HashMap;

/** A node of a layout tree: knows its parent; containers hold the children. */
public class TreeNodeBase {
    public TreeNodeBase parent;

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

    /** Copies this node's own state from another; a bare node has none besides its parent, set by the copier. */
    public void copyFrom(TreeNodeBase other, HashMap<TreeNodeBase, TreeNodeBase> copyMap) {
    }
}
