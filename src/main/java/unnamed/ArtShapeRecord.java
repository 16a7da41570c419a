package unnamed;

/**
 * The shape record of a drawing: the shape's flags.
 */
public class ArtShapeRecord extends ArtRecord {
    public int flags;

    public ArtShapeRecord() {
        recordId = (short) 0xF00A;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
