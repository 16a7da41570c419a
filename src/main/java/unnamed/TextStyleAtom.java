/*
 * Record atom for styled text properties, holding parsed paragraph and character property runs
 * alongside raw and reserved byte blocks. toString builds a readable dump. When initialised is set
 * it shows the parsed runs and the reserved bytes, otherwise only a note. In both cases it ends
 * with a hex dump of the raw bytes followed by the reserved bytes.
 */
package unnamed;

import java.util.List;

public final class TextStyleAtom
        extends RecordAtom {
    /**
     * Type id taken from RecordTypes, so getRecordType reports the shared constant.
     */
    public static final long typeId = RecordTypes.StyleTextPropAtom.typeId;
    public byte[] reservedBytes;
    public byte[] rawBytes;
    public boolean initialised;
    public List<StylePropertyRun> characterProps;
    public List<StylePropertyRun> paragraphProps;

    @Override
    public long getRecordType() {
        return TextStyleAtom.typeId;
    }

    public List<StylePropertyRun> getCharacterProps() {
        return this.characterProps;
    }

    public List<StylePropertyRun> getParagraphProps() {
        return this.paragraphProps;
    }

    @Override
    public String toString() {
        StringBuffer text = new StringBuffer();
        text.append("StyleTextPropAtom:\n");

        // Before parsing, only the byte dump below is meaningful, so the run lists are not read.
        if (!this.initialised) {
            text.append("Uninitialised, dumping Raw Style Data\n");
        } else {
            text.append("Paragraph properties\n");
            for (StylePropertyRun prop : this.getParagraphProps()) {
                text.append(prop);
            }
            text.append("Character properties\n");
            for (StylePropertyRun prop : this.getCharacterProps()) {
                text.append(prop);
            }
            text.append("Reserved bytes\n");
            text.append(HexDump.dump(this.reservedBytes, 0L, 0));
        }

        text.append("  original byte stream \n");
        // Rebuilds the byte stream as the raw bytes followed by the reserved bytes, e.g. 10 raw
        // and 2 reserved give a 12-byte buffer; both arrays must be non-null here.
        byte[] buffer = new byte[this.rawBytes.length + this.reservedBytes.length];
        System.arraycopy(this.rawBytes, 0, buffer, 0, this.rawBytes.length);
        System.arraycopy(this.reservedBytes, 0, buffer, this.rawBytes.length, this.reservedBytes.length);
        text.append(HexDump.dump(buffer, 0L, 0));
        return text.toString();
    }
}
