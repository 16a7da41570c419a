/*
 * Builds a node by reading its base fields, then its children, from the same reader, and calls
 * endNode only once both are done. Callers iterate over the children in the order they were read.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class CompositeNode extends ParsedNode implements Iterable {
  public static LogChannel LOG = LogChannels.forClass(CompositeNode.class);

  public final List<ParsedNode> children;

  public CompositeNode(NodeReader options, NodeContext session) {
    super(options, session);
    children = NodeContext.readChildren(options, session);
    options.endNode();
  }

  @Override
  public Iterator<ParsedNode> iterator() {
    return children.iterator();
  }
}
