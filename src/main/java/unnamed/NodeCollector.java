/*
 * Gathers ClassNodes from a tree into a Loader. collect walks the tree from the root with a
 * CollectingVisitor, which adds each inserted ClassNode that the Condition2 accepts. Removals and
 * items that are not ClassNodes are ignored.
 */
package unnamed;

public class NodeCollector {

    public static Loader collect(final Condition2 condition, final ClassNode root) {
        final Loader result = new Loader();
        TreeWalker.walk(new CollectingVisitor(root, result, condition), root);
        return result;
    }

    public static class CollectingVisitor implements ItemListener {
        public final ClassNode root;
        public final Loader result;
        public final Condition2 filter;

        public CollectingVisitor(ClassNode root, Loader result, Condition2 filter) {
            this.root = root;
            this.result = result;
            this.filter = filter;
        }

        @Override
        public void onItemInserted(Item item, int index) {
            if(item instanceof ClassNode) {
                final ClassNode node = (ClassNode) item;
                // The filter receives the walk's root as well as the candidate, so a match can
                // depend on both.
                if (filter.matches(root, node)) {
                    result.add(node);
                }
            }
        }

        @Override
        public void onItemRemoved(Item item, int index) {
            // Ignored
        }
    }

}
