package unnamed;

/** The output unknown fields are written to. */
public interface WriteContext {
    void writeUInt64(int fieldNumber, long value) throws Codes.WriteException;

    void writeBytes(int fieldNumber, ByteSequence value) throws Codes.WriteException;

    void writeMessageSetItem(int fieldNumber, ByteSequence value) throws Codes.WriteException;
}
