/*
 * Merges a non-empty map under a key: it is stored if the key has no child, otherwise its entries
 * are added to the existing child.
 */
package unnamed;

public class NodeMerger extends MapAttribute {

    public void merge(PropertyKey name, MapAttribute node) {
        if (node.getChildCount() == 0)
            return;
        MapAttribute node1 = getChild(name);
        if (node1 == null) {
            putChild(name, node);
        } else {
            node1.addAll(node);
        }
    }
}
