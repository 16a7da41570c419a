package unnamed;

/** Reads the nodes of a tree one at a time. */
public interface NodeReader {
    /** The next child of the current node, or null at its end. */
    ParsedNode readChild(NodeContext context);

    void endNode();
}
