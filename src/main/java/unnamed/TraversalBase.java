package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base of traversals starting from a root request.
 */
public abstract class TraversalBase extends Expression {

    /**
     * the root request of this traversal
     */
    public ResourceRequest rootNode;

    public TraversalBase(ResourceRequest rootNode) {
        super(rootNode);
        this.rootNode = rootNode;
    }

    /**
     * @return The key resolved for this traversal.
     */
    public BaseResource getKey() {
        // Resolved again on every call; nothing is cached.
        return resolveKey();
    }

    /**
     * @return This traversal's root request.
     */
    public ResourceRequest getRoot() {
        return rootNode;
    }

    /**
     * Collects into a fresh map using the given {@link Transform2}, wrapping
     * conversion failures in a {@link TraversalException}, then finishes the traversal.
     */
    public final void traverse(final Transform2 transformer) {
        // Each call gets a fresh map, so repeated traversals never share entries, and it is
        // cleared before returning.
        final Map<BaseResource, Expression> expanded = new HashMap<BaseResource, Expression>();
        try {
            collectInto(transformer, expanded);
        } catch (final ConversionException e) {
            // Only ConversionException is wrapped, and finishTraversal is skipped when collection
            // throws.
            throw new TraversalException(e);
        }
        finishTraversal();
        expanded.clear();
    }
}
