/*
 * Keeps an ordered, growable array of child nodes and rebuilds that list when copying from another
 * container, using a map from originals to their copies.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class ContainerNode extends TreeNodeBase implements NodeContainer {
    public TreeNodeBase[] children = new TreeNodeBase[4];
    public int childCount = 0;

    @Override
    public void accept(NodeVisitor visitor) {
    }

    @Override
    public void addChild(TreeNodeBase node) {
        if (node != this && node != null) {
            // Doubles capacity when full, so the initial 4 slots grow to 8 on the fifth child;
            // null and the node itself are skipped without error.
            if (childCount + 1 > children.length) {
                children = Arrays.copyOf(children, children.length * 2);
            }
            children[childCount] = node;
            childCount++;
        }
    }

    @Override
    public void clearChildren() {
        childCount = 0;
        Arrays.fill(children, null);
    }

    @Override
    public void copyFrom(TreeNodeBase other, HashMap<TreeNodeBase, TreeNodeBase> copyMap) {
        super.copyFrom(other, copyMap);
        ContainerNode otherWithChildren = (ContainerNode) other;
        // Resetting the count first discards existing children; an original with no entry in
        // copyMap yields null and addChild drops it.
        childCount = 0;
        for (int i = 0; i < otherWithChildren.childCount; i++) {
            addChild(copyMap.get(otherWithChildren.children[i]));
        }
    }
}
