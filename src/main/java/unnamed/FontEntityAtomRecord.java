package unnamed;

public final class FontEntityAtomRecord extends RecordAtom {
    public byte[] buffer = new byte[68];
    public byte[] header;

    @Override
    public long getRecordType() {
        return RecordTypes.FontEntityAtom.typeId;
    }

    public FontEntityAtomRecord() {
        byte[] headerBytes = new byte[8];
        this.header = headerBytes;
        // Header holds the record type at offset 2 and the body length 68 at offset 4; bytes 0–1
        // stay zero.
        LittleEndianBytes.putShort(headerBytes, 2, (short) getRecordType());
        LittleEndianBytes.putInt(this.header, 4, this.buffer.length);
    }

    /**
     * The font's index, kept in the header's options short.
     */
    public void setOffset(int index) {
        LittleEndianBytes.putShort(header, 0, index);
    }

    /**
     * The name goes in UTF-16LE into the first 64 body bytes, at most 31 characters and a zero.
     */
    public void setString(String name) {
        java.util.Arrays.fill(buffer, 0, 64, (byte) 0);
        byte[] bytes = name.getBytes(java.nio.charset.StandardCharsets.UTF_16LE);
        System.arraycopy(bytes, 0, buffer, 0, Math.min(bytes.length, 62));
    }

    // The four bytes after the name: character set, font flags, font type, pitch and family.
    public void setFlags(int value) {
        buffer[64] = (byte) value;
    }

    public void setType(int value) {
        buffer[65] = (byte) value;
    }

    public void setSize(int value) {
        buffer[66] = (byte) value;
    }

    public void setCode(int value) {
        buffer[67] = (byte) value;
    }
}
