package unnamed;

/**
 * The environment record of a slide-show document: the container of its fonts and text styles.
 */
public final class SessionConfig2 extends ConstraintSetGroup {
    @Override
    public long getRecordType() {
        return RecordTypes.Environment.typeId;
    }
}
