package unnamed;

/** A node that holds child nodes. */
public interface NodeContainer {
    void accept(NodeVisitor visitor);

    void addChild(TreeNodeBase node);

    void clearChildren();
}
