package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Directed acyclic graph of objects of type <T>.  Provides a topological sort.
 **/
public final class DependencyGraph<T> {
    /**
     * Keeps up to 10 cleared edge lists for reuse by borrowList.
     */
    public final Cursor2<ArrayList<T>> listPool = new BoundedPool<>(
        /* maxPooledInstances= */ 10);

    /**
     * Maps each node to the nodes it depends on; a null value means no edges yet, so no list is
     * borrowed.
     */
    public final IndexedMap<T, ArrayList<T>> adjacency = new IndexedMap<>();

    /**
     * Returned by topologicalSort and cleared by the next call, so callers must copy it to keep
     * it.
     */
    public final ArrayList<T> sorted = new ArrayList<>();

    public final HashSet<T> visiting = new HashSet<>();

    /**
     * Post-order depth-first walk: dependencies are added before the node, and meeting a node
     * still on the current path means a cycle.
     */
    public final void visit(T node, ArrayList<T> sorted, HashSet<T> visiting) {
        // contains is a linear scan, so the sort is quadratic in the number of nodes.
        if (sorted.contains(node)) {
            return;
        }

        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visiting.add(node);

        final ArrayList<T> dependencies = adjacency.get(node);
        if (dependencies != null) {
            final int numDependencies = dependencies.size();
            for (int i = 0; i < numDependencies; i++) {
                visit(dependencies.get(i), sorted, visiting);
            }
        }
        visiting.remove(node);

        sorted.add(node);
    }

    public void addNode(T node) {
        if (!adjacency.containsKey(node)) {
            adjacency.put(node, /* value= */ null);
        }
    }

    /**
     * Both the nodes being connected by the edge must already be added to the graph by
     * calling {@link #addNode} before calling addEdge.
     */
    public void addEdge(T from, T to) {
        if (!adjacency.containsKey(from) || !adjacency.containsKey(to)) {
            throw new IllegalArgumentException(
                "All nodes must be present in the graph before being"
                        + " added as an edge");
        }

        ArrayList<T> neighbours = adjacency.get(from);
        if (neighbours == null) {
            neighbours = borrowList();
            adjacency.put(from, neighbours);
        }

        // Duplicate edges are kept; the sort visits them but adds the target once.
        neighbours.add(to);
    }

    public boolean containsNode(T node) {
        return adjacency.containsKey(node);
    }

    public List getEdges(T node) {
        return adjacency.get(node);
    }

    /**
     * Returns a list of dependent nodes that depends on {@code node}.
     * 
     * @param node Node that others depend on.
     * @return List of dependent nodes. {@code null} if none exist.
     */
    public List<T> getDependents(T node) {
        // Scans every edge list, so cost grows with the total number of edges.
        final int numNodes = adjacency.size();
        ArrayList<T> dependents = null;
        for (int i = 0; i < numNodes; ++i) {
            ArrayList<T> edges = adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                if (dependents == null) {
                    dependents = new ArrayList<>();
                }
                dependents.add(adjacency.keyAt(i));
            }
        }
        return dependents;
    }

    public boolean hasDependent(T node) {
        final int numNodes = adjacency.size();
        for (int i = 0; i < numNodes; ++i) {
            ArrayList<T> edges = adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        final int numNodes = adjacency.size();
        // Edge lists go back to the pool before the map is cleared.
        for (int i = 0; i < numNodes; i++) {
            final ArrayList<T> neighbours = adjacency.valueAt(i);
            if (neighbours != null) {
                recycleList(neighbours);
            }
        }

        adjacency.clear();
    }

    /**
     * Returns a list of nodes such that each node comes after the nodes that it depends on.
     * Also known as a topological sort.
     */
    public ArrayList<T> topologicalSort() {
        sorted.clear();
        visiting.clear();

        final int numNodes = adjacency.size();
        for (int i = 0; i < numNodes; i++) {
            visit(adjacency.keyAt(i), sorted, visiting);
        }

        return sorted;
    }

    public final ArrayList<T> borrowList() {
        ArrayList<T> list = listPool.next();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public final void recycleList(ArrayList<T> list) {
        list.clear();
        listPool.accepts(list);
    }
}
