package unnamed;

/**
 * Tree node contract that exposes a name, a parent and a leaf test.
 */
public interface NamedTreeNode {
    boolean isLeaf();

    String getName();

    TreeNode2 getParent();
}
