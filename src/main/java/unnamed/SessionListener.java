package unnamed;

/**
 * A directory of a compound file, which documents are read from.
 */
public class SessionListener implements TreeNode2 {
}
