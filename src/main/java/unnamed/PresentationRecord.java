package unnamed;

/**
 * A slide-show record known by a record id; its record type is that id.
 */
public abstract class PresentationRecord extends RecordAtom {
    public abstract long getRecordId();

    @Override
    public long getRecordType() {
        return getRecordId();
    }
}
