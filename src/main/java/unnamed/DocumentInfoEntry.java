/*
 * Element holding one document information field as a numeric type and a mutable text value,
 * mapping the type to a key name and letting an EventFilterListener accept it.
 */
package unnamed;

import java.util.ArrayList;

public class DocumentInfoEntry implements DocumentElement {
    public int type;
    public StringBuffer value;

    public DocumentInfoEntry(int i, String str) {
        this.type = i;
        // The text is held in a StringBuffer so it can change after construction; getValue returns
        // a string snapshot.
        this.value = new StringBuffer(str);
    }

    @Override // unnamed.DocumentElement
    public boolean process(EventFilterListener eventFilterListener) {
        try {
            return eventFilterListener.accept(this);
        } catch (BaseError e) {
            return false;
        }
    }

    @Override // unnamed.DocumentElement
    public ArrayList getChunks() {
        // A new empty list on each call, as the entry holds no chunks.
        return new ArrayList<>();
    }

    public String getKeyName() {
        // Types 1 to 6 map to fixed key names, for example 4 gives author; any other type,
        // including 0, gives unknown.
        switch (this.type) {
            case 1:
                return "title";
            case 2:
                return "subject";
            case 3:
                return "keywords";
            case 4:
                return "author";
            case 5:
                return "producer";
            case 6:
                return "creationdate";
            default:
                return "unknown";
        }
    }

    public String getValue() {
        return this.value.toString();
    }

    @Override // unnamed.DocumentElement
    public boolean isNestable() {
        return false;
    }

    @Override // unnamed.DocumentElement
    public int type() {
        return this.type;
    }
}
