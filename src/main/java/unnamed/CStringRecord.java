package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A text string record: the options field of its header tells which string of its parent it is,
 * and its body holds the text as UTF-16LE.
 */
public final class CStringRecord extends RecordAtom {
    public final byte[] header = new byte[8];
    public byte[] text = new byte[0];

    public CStringRecord() {
        LittleEndianBytes.putShort(header, 2, (short) getRecordType());
        LittleEndianBytes.putInt(header, 4, text.length);
    }

    @Override
    public long getRecordType() {
        return RecordTypes.CString.typeId;
    }

    public int getOptions() {
        return LittleEndianBytes.readUnsignedShort(header, 0);
    }

    public void setOptions(int options) {
        LittleEndianBytes.putShort(header, 0, options);
    }

    public String getText() {
        return StringCodec.decode(text);
    }

    public void setText(String value) {
        text = value.getBytes(StandardCharsets.UTF_16LE);
        LittleEndianBytes.putInt(header, 4, text.length);
    }
}
