/*
 * Holds a named route: its size bounds, source, target, policy, filter, and a pairs array computed
 * from source and target. The first constructor derives the policy by building a lookup table from
 * source and target, then delegates to the second. The second constructor takes the policy as
 * given and passes true to the named-option base.
 */
package unnamed;

public class ResolvedRoute extends NamedOption {
    public int minSize;
    public int maxSize;
    public RouteSource source;
    public RouteTarget target;
    public RoutePolicy policy;
    public RouteFilter filter;
    public RouteTarget[] pairs;

    public ResolvedRoute(
            int minSize,
            int maxSize,
            RouteSource source,
            RouteTarget target,
            RouteFilter filter,
            String name) {

        this(
                minSize,
                maxSize,
                source,
                target,
                LookupTableBuilder.buildTable(source, target),
                filter,
                name);
    }

    public ResolvedRoute(
            int minSize,
            int maxSize,
            RouteSource source,
            RouteTarget target,
            RoutePolicy policy,
            RouteFilter filter,
            String name) {
        super(true, name);
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.source = source;
        this.target = target;
        this.policy = policy;
        this.filter = filter;

        // pairs is computed only here and has no getter. Assigning source or target afterwards
        // does not recompute it.
        this.pairs = new RoutePairBuilder(source, target).build();
    }

    public RouteSource getSource() {
        return this.source;
    }

    public RouteTarget getTarget() {
        return this.target;
    }

    public RoutePolicy getPolicy() {
        return this.policy;
    }

    public int getMinSize() {
        return this.minSize;
    }

    public int getMaxSize() {
        return this.maxSize;
    }

    public RouteFilter getFilter() {
        return this.filter;
    }
}
