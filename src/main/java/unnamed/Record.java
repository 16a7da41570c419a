package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of a font read from a CFF table, and of a slide-show record.
 */
public abstract class Record {
    /** The CFF font's name, top dictionary, charset, charstrings and global subroutines. */
    public String fontName;
    public final Map<String, Object> topDict = new LinkedHashMap<String, Object>();
    public CffCharset charset;
    public byte[][] charStrings;
    public byte[][] globalSubrIndex;

    /**
     * Reads the slide-show record whose 8-byte header starts at the offset: options, type, and
     * the length of the body that follows.
     */
    public static Record buildRecordAtOffset(byte[] data, int offset) {
        int type = LittleEndianBytes.readUnsignedShort(data, offset + 2);
        int length = (int) Math.min(LittleEndianBytes.readUnsignedInt(data, offset + 4), data.length - offset - 8);
        byte[] body = new byte[Math.max(length, 0)];
        System.arraycopy(data, offset + 8, body, 0, body.length);
        switch (type) {
            case 4085:
                return new UserEditRecord(body);
            case 6001:
            case 6002:
                return new PersistPointerRecord(body);
            default:
                return new RawRecord(type, body);
        }
    }
}
