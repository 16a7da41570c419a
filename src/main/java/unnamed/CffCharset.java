package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The charset of a CFF font: the string id (SID) of each glyph name and the glyph index of each
 * SID. Unknown names and SIDs give 0 (.notdef).
 */
public final class CffCharset {
    public final Map<String, Integer> nameToSid = new HashMap<String, Integer>();
    public final Map<Integer, Integer> sidToGid = new HashMap<Integer, Integer>();

    public int getSid(String name) {
        Integer sid = nameToSid.get(name);
        return sid == null ? 0 : sid;
    }

    public int getGidForSid(int sid) {
        Integer gid = sidToGid.get(sid);
        return gid == null ? 0 : gid;
    }
}
