/*
 * A group record whose child records sit in an array that grows by one slot on each add.
 */
package unnamed;

public abstract class ConstraintSetGroup extends RecordNode {
    public RecordNode[] children;

    /**
     * Appends a child record after the present ones.
     */
    public void addEntry(RecordNode child) {
        // A null array counts as empty, so the first add creates a one-element array.
        int n = children == null ? 0 : children.length;
        RecordNode[] grown = new RecordNode[n + 1];
        if (n > 0) System.arraycopy(children, 0, grown, 0, n);
        grown[n] = child;
        children = grown;
    }
}
