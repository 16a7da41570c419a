/*
 * Parses a TrueType table of count pairs, each an unsigned short then a signed short, followed by
 * signed shorts for the remaining glyphs. parse must run before the getters, which look up
 * per-glyph values. Glyphs past count reuse the last unsigned value and take their short from the
 * trailing array.
 */
package unnamed;

import java.io.IOException;

public class LookupTable extends TableEntry {

    public LookupTable(TrueTypeFont ttf) {
        super(ttf);
    }
    public short[] lsbOrDelta;
    public int count;
    public int[] mtxIntRun;
    public short[] mtxShortRun;

    @Override
    public void parse(TrueTypeFont ttf, FontDataReader fontDataReader) throws IOException {
        // count comes from the hhea table's field named fontDirection.
        final int fontFileOffset = ttf.getHheaTable().fontDirection;
        final int numGlyphs = ttf.getNumGlyphs();

        this.count = fontFileOffset;
        // Each pair takes 4 bytes, so count may not exceed a quarter of getLength().
        if (this.count < 0 || this.count > getLength() / 4) {
            throw new IOException("Invalid number of metrics: " + this.count);
        }

        this.mtxIntRun = new int[this.count];
        this.mtxShortRun = new short[this.count];

        int bytesRead = 0;
        for (int i = 0; i < this.count; i++) {
            this.mtxIntRun[i] = fontDataReader.readUnsignedShort();
            this.mtxShortRun[i] = fontDataReader.readShort();
            bytesRead += 4;
        }

        // This goes negative when count exceeds numGlyphs, and the trailing array is then sized
        // numGlyphs. Example: 100 glyphs with count 40 gives 60 trailing shorts.
        int left_side_count = numGlyphs - this.count;
        if (left_side_count < 0) {
            left_side_count = numGlyphs;
        }
        this.lsbOrDelta = new short[left_side_count];
        if (bytesRead < getLength()) {
            for (int j = 0; j < left_side_count; j++) {
                // Reading stops at the getLength() bound. Slots not read stay 0.
                if (bytesRead < getLength()) {
                    this.lsbOrDelta[j] = fontDataReader.readShort();
                    bytesRead += 2;
                }
            }
        }

        this.visited = true;
    }

    /**
     * Example: with count 40, idx 50 returns the last entry, index 39.
     */
    public int getInt(int idx) {
        return idx < this.count ? this.mtxIntRun[idx] : this.mtxIntRun[this.mtxIntRun.length - 1];
    }

    /**
     * Example: with count 40, idx 50 reads lsbOrDelta[10]; idx must stay below count plus the
     * trailing array's length.
     */
    public int getShort(int idx) {
        return idx < this.count ? this.mtxShortRun[idx] : this.lsbOrDelta[idx - this.count];
    }

}
