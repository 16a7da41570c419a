package unnamed;

/**
 * The atom of an embedded control: an embed atom under the control atom's record type.
 */
public class EmbedAtom extends EmbedRecord {
    @Override
    public long getRecordType() {
        return RecordTypes.ExControlAtom.typeId;
    }
}
