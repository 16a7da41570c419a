package unnamed;

/**
 * Type numbers of the slide-show records that RecordTypes does not list.
 */
public enum Constants {
    byteCount(4078),
    SIZED_RECORD(4006),
    EXTENSION_BLOCK(4113);

    public final long value;
    public final long TYPE_ID;

    Constants(long value) {
        this.value = value;
        this.TYPE_ID = value;
    }
}
