package unnamed;

import java.util.Hashtable;

/**
 * The table of one save of a slide show: where each persisted record lies, by its id.
 */
public class PersistPointerRecord extends Record {
    public final Hashtable<Integer, Integer> offsetsById = new Hashtable<>();

    /**
     * The body is a run of groups: an int whose low 20 bits are the first id and high 12 bits the
     * count, then that many offsets.
     */
    public PersistPointerRecord(byte[] body) {
        int pos = 0;
        while (pos + 4 <= body.length) {
            int info = LittleEndianBytes.getInt(body, pos);
            pos += 4;
            int firstId = info & 0xFFFFF;
            int count = info >>> 20;
            for (int i = 0; i < count && pos + 4 <= body.length; i++, pos += 4) {
                offsetsById.put(firstId + i, LittleEndianBytes.getInt(body, pos));
            }
        }
    }

    public Hashtable<Integer, Integer> getOffsetsById() {
        return offsetsById;
    }
}
