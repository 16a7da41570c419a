package unnamed;

/** Builds a byte sequence of a known size through a coded output over its array. */
public final class CodedBuilder {
    private final byte[] buffer;
    private final Codes output;

    public CodedBuilder(int size) {
        buffer = new byte[size];
        output = Codes.newInstance(buffer);
    }

    public Codes getCodedOutput() {
        return output;
    }

    /** The bytes written; all of them must have been. */
    public ByteSequence build() {
        output.checkNoSpaceLeft();
        return new ByteSequence(buffer);
    }
}
