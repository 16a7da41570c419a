/*
 * Keeps a flat list of nodes in which index 0 is the root, and links nodes by index. Each
 * directory has a child index, and each node has previous and next sibling indexes. The list
 * constructor rebuilds the tree by walking these links from the root. Each reached node is handed
 * to its parent directory's addChild, and each reached directory is descended into. One shared set
 * of seen indexes makes a repeated or out-of-range index end the walk with an IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

public abstract class NodeTree {

    public final List<Node2> nodes;
    public final OleHeaderBlock context;

    public NodeTree(OleHeaderBlock context) {
        this.context = context;
        this.nodes = new ArrayList<>();

        // The root goes in first, so it sits at index 0, where getRoot and the other constructor
        // expect it.
        addNode(new RootNode());
    }

    public NodeTree(OleHeaderBlock context, List<Node2> nodes) throws IOException {
        this.context = context;
        this.nodes = nodes;

        // Element 0 must be a Visitor2 here and a RootNode for getRoot. An empty list throws
        // IndexOutOfBoundsException.
        accept((Visitor2) nodes.get(/*root node*/0));
    }

    public void addNode(Node2 node) {
        nodes.add(node);
    }

    public RootNode getRoot() {
        return (RootNode) nodes.get(0);
    }

    public void setContextFlag(int startBlockOffset) {
        // The offset is passed straight to the header block's root start block.
        context.setRootStartBlock(startBlockOffset);
    }

    public final void accept(Visitor2 visitor) throws IOException {
        // A fresh set for each top-level call means indexes are tracked across the whole tree, not
        // just within one directory.
        accept(visitor, new HashSet<>());
    }

    private void accept(Visitor2 visitor, Set<Integer> seen) throws IOException {
        int root_property = visitor.getChildIndex();
        // An invalid child index means an empty directory, so nothing is added.
        if (!Node2.isValidIndex(root_property)) return;

        Stack<Node2> iteration_stack = new Stack<>();
        {
            Node2 property = getNode(root_property, seen);
            iteration_stack.push(property);
        }
        // Sibling chains are walked with this stack, so only directory nesting uses recursion. The
        // previous link is pushed before the next link, so the next side pops first. For example,
        // a node 1 with previous 2 and next 3 adds nodes in the order 1, 3, 2.
        while (!iteration_stack.empty()) {
            Node2 property = iteration_stack.pop();
            visitor.addChild(property);
            // A directory's whole subtree is added before its own remaining siblings.
            if (property.isDirectory()) accept((Visitor2) property, seen);

            int prev_property = property.getPreviousIndex();
            if (Node2.isValidIndex(prev_property)) {
                Node2 p = getNode(prev_property, seen);
                iteration_stack.push(p);
            }
            int next_property = property.getNextIndex();
            if (Node2.isValidIndex(next_property)) {
                Node2 p = getNode(next_property, seen);
                iteration_stack.push(p);
            }
        }
    }

    private Node2 getNode(int index, Set<Integer> seen) throws IOException {
        if (index < 0 || index >= nodes.size()) {
            throw new IOException("Node index " + index + " is out of range");
        }
        // Set.add returns false on a repeat, so a cycle or a node shared by two parents stops the
        // walk instead of looping forever.
        if (!seen.add(index)) {
            throw new IOException("Node index " + index + " is referenced more than once");
        }
        return nodes.get(index);
    }
}
