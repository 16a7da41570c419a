package unnamed;

/**
 * An entry of a compound file: its directory record and the directory it stands in.
 */
public abstract class BaseSession implements NamedTreeNode {
    public final SessionConfig handler;
    public final SessionListener parent;

    public BaseSession(SessionConfig handler, SessionListener parent) {
        this.handler = handler;
        this.parent = parent;
    }

    public SessionConfig getHandler() {
        return handler;
    }

    @Override
    public String getName() {
        return handler.getName();
    }

    @Override
    public TreeNode2 getParent() {
        return parent;
    }
}
