package unnamed;

/**
 * A slide-show record kept as its type and body bytes.
 */
public class RawRecord extends Record {
    public final int type;
    public final byte[] body;

    public RawRecord(int type, byte[] body) {
        this.type = type;
        this.body = body;
    }
}
