package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

/**
 * Walks an element and every element below it, depth first, through jsoup's NodeTraversor: the
 * listener hears each element on the way in (onItemInserted) and out (onItemRemoved) with its depth.
 */
public final class TreeWalker {

    public static void walk(final ItemListener listener, ClassNode root) {
        NodeTraversor.traverse(new NodeVisitor() {
            @Override
            public void head(org.jsoup.nodes.Node node, int depth) {
                if (node instanceof Element) {
                    listener.onItemInserted(new ClassNode((Element) node), depth);
                }
            }

            @Override
            public void tail(org.jsoup.nodes.Node node, int depth) {
                if (node instanceof Element) {
                    listener.onItemRemoved(new ClassNode((Element) node), depth);
                }
            }
        }, root.element);
    }
}
