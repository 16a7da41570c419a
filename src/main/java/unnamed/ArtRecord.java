package unnamed;

/**
 * A record of a drawing: its options and its record id.
 */
public abstract class ArtRecord {
    public short options;
    public short recordId;

    public void setOptions(short options) {
        this.options = options;
    }

    public void setRecordId(short recordId) {
        this.recordId = recordId;
    }
}
