package unnamed;

import java.io.IOException;

/**
 * One character map of the "cmap" table: its platform and encoding, and the lookup from
 * character code to glyph id, which fontbox's parse of the font (ServedFont) answers.
 */
public class Record2 {
    public int platformId;
    public int encodingId;
    public long subtableOffset;
    public com.tom_roush.fontbox.ttf.CmapSubtable subtable;

    public void read(FontDataReader reader) throws IOException {
        platformId = reader.readUnsignedShort();
        encodingId = reader.readUnsignedShort();
        subtableOffset = reader.readUnsignedInt();
    }

    public void parse(RecordTable table, int numGlyphs, FontDataReader reader) throws IOException {
        com.tom_roush.fontbox.ttf.CmapTable cmap = ServedFont.of(table.source).getCmap();
        subtable = cmap == null ? null : cmap.getSubtable(platformId, encodingId);
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getEncodingId() {
        return encodingId;
    }

    /** Returns the glyph id for a character code, 0 when unmapped. */
    public int lookup(int code) {
        return subtable == null ? 0 : subtable.getGlyphId(code);
    }
}
