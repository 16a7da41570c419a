/*
 * Keeps glyph ids and names in two maps that addName fills together, and answers id lookups with
 * ".notdef" when no name was added.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GlyphNameTable
{
    public Map<Integer,String> idToName;
    public Map<String,Integer> nameToId;

    public GlyphNameTable() {
        idToName = new HashMap<>(250);
        nameToId = new HashMap<>(250);
    }

    /**
     * Re-adding an id or name replaces its entry in one map only, and the other map keeps its old
     * entry.
     */
    public void addName(int id, String name)
    {
        idToName.put(id, name);
        nameToId.put(name, id);
    }

    public Map<Integer,String> getIdToNameMap() {
        return Collections.unmodifiableMap(idToName);
    }

    public String getName(int id) {
        String name = idToName.get(id);
        return (name != null) ? name : ".notdef";
    }
}
