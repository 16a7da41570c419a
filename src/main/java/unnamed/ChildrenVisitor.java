/*
 * Derives a paragraph from another node and lets a filter walk this node's contents. copy turns
 * the source node's paragraph into a new one that uses this node's container layout (first-line
 * indent, alignment and spacing), and gives the result the source's metadata. visitChildren passes
 * each container element to the filter in order.
 */
package unnamed;

public class ChildrenVisitor extends MarkedNode {
    public MarkedNode source;

    public MarkedNode copy() {
        // source.content must be a Paragraph and this node's content a Container, or the casts
        // throw ClassCastException.
        Paragraph originalParagraph = (Paragraph)source.content;
        Container container = (Container)content;
        Paragraph paragraph = Container.createParagraph(originalParagraph, container.firstLineIndent, container.alignment, container.spacing);
        MarkedNode result = new MarkedNode(paragraph);
        // The new node refers to the same metadata object as source.
        result.metadata = source.metadata;
        return result;
    }

    @Override
    public boolean visitChildren(EventFilterListener filter) {
        try {
            // keeps the catch below legal for the listener's undeclared checked exception
            if (false) {
                throw (BaseError) null;
            }
            // An element that is not a DocumentElement throws ClassCastException, which the catch
            // below does not handle.
            for (Object de : (Container)content) {
                filter.accept((DocumentElement)de);
            }
            return true;
        }
        catch (BaseError ignored) {
            // a failing element ends the visit with false
        }
        return false;
    }
}
