/*
 * Keeps an ordered list of child nodes with their parent links, and passes reset and cache resets
 * down the tree.
 */
package unnamed;

import java.util.ArrayList;

public class TreeNode extends TreeNodeBase {
    public ArrayList<TreeNodeBase> children;

    public TreeNode() {
        this.children = new ArrayList<>();
    }

    public void addChild(TreeNodeBase treeNodeBase) {
        // Appends before detaching the node from its old parent. If that parent is this node,
        // removeChild drops the first matching entry, so re-adding an existing child moves it to
        // the end of the list.
        this.children.add(treeNodeBase);
        if (treeNodeBase.getParent() != null) {
            ((TreeNode) treeNodeBase.getParent()).removeChild(treeNodeBase);
        }
        treeNodeBase.setParent(this);
    }

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    @Override
    public void resetCaches(ResourceCaches resourceCaches) {
        super.resetCaches(resourceCaches);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetCaches(resourceCaches);
        }
    }

    /**
     * Returns the live list, so changes made through it bypass the parent links.
     */
    public ArrayList<TreeNodeBase> getChildren() {
        return this.children;
    }

    public void removeChild(TreeNodeBase treeNodeBase) {
        this.children.remove(treeNodeBase);
        treeNodeBase.setParent(null);
    }

    public void clearChildren() {
        // Unlike removeChild, this leaves each child's parent link set.
        this.children.clear();
    }

    public void normalizeTree() {
        ArrayList<TreeNodeBase> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        // Visits only TreeNode children, depth first.
        for (int i = 0; i < size; i++) {
            TreeNodeBase treeNodeBase = this.children.get(i);
            if (treeNodeBase instanceof TreeNode) {
                ((TreeNode) treeNodeBase).normalizeTree();
            }
        }
    }
}
