package unnamed;

public abstract class ConstraintSetGroup extends Node {
    /**
     * Left null until assigned, so readers must check before iterating.
     */
    public Node[] children;
}
