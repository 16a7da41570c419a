/*
 * A record whose record type is always zero, with nothing else overridden.
 */
package unnamed;

public final class EmptyDataBlock extends ConstraintSetGroup {
    @Override
    public long getRecordType() {
        return 0;
    }
}
