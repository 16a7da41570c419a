package unnamed;

/**
 * The record one save of a slide show ends with: where the previous save's record and this
 * save's table of record offsets lie.
 */
public class UserEditRecord extends Record {
    public final int previousEditOffset;
    public final int persistPointerOffset;

    public UserEditRecord(byte[] body) {
        previousEditOffset = LittleEndianBytes.getInt(body, 8);
        persistPointerOffset = LittleEndianBytes.getInt(body, 12);
    }

    public int getPreviousEditOffset() {
        return previousEditOffset;
    }

    public int getPersistPointerOffset() {
        return persistPointerOffset;
    }
}
