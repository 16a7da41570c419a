/*
 * Creates an empty record whose 8-byte header is filled in once, during construction, and gives it
 * an empty child list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MasterTextPropRecord extends RecordAtom {
    public List<Object> children;
    public byte[] recordData = new byte[0];
    public byte[] recordHeader = new byte[8];

    @Override
    public long getRecordType() {
        return RecordTypes.MasterTextPropAtom.typeId;
    }

    public MasterTextPropRecord() {
        // Header: record type at offset 2, data length at offset 4.
        LittleEndianBytes.putShort(this.recordHeader, 2, (short) getRecordType());
        // Writes 0, because recordData starts as an empty array.
        LittleEndianBytes.putInt(this.recordHeader, 4, this.recordData.length);
        this.children = new ArrayList();
    }
}
