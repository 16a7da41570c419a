/*
 * Reads a fixed run of font header fields from a FontDataReader into public fields, one read per
 * field. After the last read it sets visited to true, marking the entry as parsed.
 */
package unnamed;

import java.io.IOException;

public class BitmapHeader extends TableEntry {

    public float scale;
    public short unitsPerEm;
    public short flags;
    public short checksum;
    public int tableOffset;

    public short ascender;
    public short descender;
    public short lineGap;
    public short advanceWidthMax;
    public short minLeftBearing;
    public short minRightBearing;
    public short xMaxExtent;
    public short caretSlopeRise;
    public short caretSlopeRun;
    public short caretOffset;
    public short metricDataFormat;
    public int numGlyphs;

    public BitmapHeader(TrueTypeFont font) {
        super(font);
    }

    @Override
    public void parse(TrueTypeFont data, FontDataReader reader) throws IOException {       
        // Each call consumes bytes from the reader, so the order of these statements is the byte
        // layout. Moving one line shifts every field read after it.
        scale = reader.readFixed();
        unitsPerEm = reader.readShort();
        flags = reader.readShort();
        checksum = reader.readShort();
        // This is read unsigned and widened to int, so it stays in 0 to 65535. For example, bytes
        // 0x80 0x00 give 32768 rather than -32768. numGlyphs is read the same way.
        tableOffset = reader.readUnsignedShort();

        ascender = reader.readShort();
        lineGap = reader.readShort();
        descender = reader.readShort();
        advanceWidthMax = reader.readShort();
        minLeftBearing = reader.readShort();
        xMaxExtent = reader.readShort();
        minRightBearing = reader.readShort();
        caretSlopeRise = reader.readShort();
        caretOffset = reader.readShort();
        caretSlopeRun = reader.readShort();
        metricDataFormat = reader.readShort();
        numGlyphs = reader.readUnsignedShort();

		// This is reached only after every read succeeds. If a read throws IOException, visited
		// keeps its old value, but fields read before the failure keep their new values.
		visited = true;
    }

    public int getNumGlyphs() {
        return numGlyphs;
    }
}
