package unnamed;

/** Field tags: the field number shifted over the 3-bit wire type. */
public final class TagEncoding {
    public static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }
}
