/*
 * Path link that points toward the root. toString builds the full path from the root down, joining
 * each value with '/'.
 */
package unnamed;

public final class PathNode {
    public PathNode parent;
    public Value value;

    public PathNode(Value value, PathNode parent) {
        this.parent = parent;
        this.value = value;
    }

    public Value getValue() {
        return this.value;
    }

    public PathNode getParent() {
        return this.parent;
    }

    @Override
    public String toString() {
        if (this.parent == null) {
            return this.value.toString();
        }
        // This recurses once per ancestor: a root "a" with child "b" prints "a/b".
        return this.parent.toString() + '/' + this.value;
    }
}
