/*
 * Base for records that carry a type code, reported by position, and fill their values with a
 * given count of unsigned bytes from the font reader.
 */
package unnamed;

import java.io.IOException;

public abstract class FixedRecord implements BinaryReader {

    public final int recordType;
    public int[] values;

    public FixedRecord(short i, FontDataReader fontDataReader) {
        this.recordType = i;
    }

    public void read(FontDataReader fontDataReader, int i) throws IOException {
        this.values = fontDataReader.readUnsignedByteArray(i);
    }

    @Override
    public void reset() {
    }

    @Override
    public int position() {
        return this.recordType;
    }
}
