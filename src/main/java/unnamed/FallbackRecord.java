/*
 * Wraps a RecordInfo by passing it to RecordBase and adds nothing else.
 */
package unnamed;

public class FallbackRecord extends RecordBase {
    public FallbackRecord(RecordInfo recordInfo) {
        super(recordInfo);
    }
}
