package unnamed;

/** A node read from a NodeReader within a NodeContext. */
public abstract class ParsedNode {
    public final NodeReader reader;
    public final NodeContext context;

    public ParsedNode(NodeReader reader, NodeContext context) {
        this.reader = reader;
        this.context = context;
    }
}
