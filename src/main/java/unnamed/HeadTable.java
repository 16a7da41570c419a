/*
 * Holds values parsed for a TrueTypeFont table, filled by parse and read back through plain
 * getters. parse consumes one fixed-point value and then sixteen 16-bit values from the reader,
 * storing each in a field, and it marks the entry visited once all reads finish. Every field stays
 * zero until parse runs.
 */
package unnamed;

import java.io.IOException;

public class HeadTable extends TableEntry {

    public short version;
    public float scale;
    public short advanceWidthMax;
    public short ascender;
    public short descender;
    public short indexToLocFormat;
    public short glyphDataFormat;
    public short xMin;
    public short yMin;
    public short xMax;
    public short yMax;
    public short lowestPpem;
    public short macStyle;
    public int fontDirection;
    public short lineGap;
    public short tableLength;
    public int checksum;

    public HeadTable(TrueTypeFont font) {
        super(font);
    }

    @Override
    public void parse(TrueTypeFont font, FontDataReader reader) throws IOException {
        // Each read advances the reader, so this sequence alone decides which bytes land in which
        // field; reordering any line shifts every later value.
        scale = reader.readFixed();
        ascender = reader.readShort();
        version = reader.readShort();
        descender = reader.readShort();
        // Read unsigned, so the int holds 0 to 65535 with no sign extension; fontDirection below
        // is read the same way.
        checksum = (reader.readUnsignedShort());
        lineGap = reader.readShort();
        yMin = reader.readShort();
        xMin = reader.readShort();
        xMax = reader.readShort();
        yMax = reader.readShort();
        lowestPpem = reader.readShort();
        macStyle = reader.readShort();
        tableLength = reader.readShort();
        glyphDataFormat = reader.readShort();
        indexToLocFormat = reader.readShort();
        advanceWidthMax = reader.readShort();
        fontDirection = reader.readUnsignedShort();
        // Set only after every read succeeds; an IOException leaves it unchanged.
        visited = true;
    }

    public int getChecksum() {
        return checksum;
    }

    public short getAscender() {
        return ascender;
    }

    public short getXMax() {
        return xMax;
    }

    public short getVersion() {
        return version;
    }

    public short getYMax() {
        return yMax;
    }

    public short getDescender() {
        return descender;
    }

    public short getAdvanceWidthMax() {
        return advanceWidthMax;
    }

    public short getYMin() {
        return yMin;
    }

    public short getLineGap() {
        return lineGap;
    }

    public short getTableLength() {
        return tableLength;
    }

    public short getIndexToLocFormat() {
        return indexToLocFormat;
    }

    public short getMacStyle() {
        return macStyle;
    }

    public short getLowestPpem() {
        return lowestPpem;
    }

    public int getFontDirection() {
        return fontDirection;
    }

    public short getGlyphDataFormat() {
        return glyphDataFormat;
    }

    public short getXMin() {
        return xMin;
    }

    public float getScale() {
        return scale;
    }
}
