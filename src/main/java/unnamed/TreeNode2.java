package unnamed;

/** Parent of a named tree node. */
public interface TreeNode2 {
}
