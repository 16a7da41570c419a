package unnamed;

public abstract class ConstraintSetGroup extends RecordNode {
    /**
     * Left null until assigned, so readers must check before iterating.
     */
    public RecordNode[] children;
}
