package unnamed;

import java.util.ArrayList;
import java.util.List;

/** State shared while a tree of nodes is read. */
public class NodeContext {
    public static List<ParsedNode> readChildren(NodeReader reader, NodeContext context) {
        List<ParsedNode> children = new ArrayList<>();
        ParsedNode child;
        while ((child = reader.readChild(context)) != null) {
            children.add(child);
        }
        return children;
    }
}
