package unnamed;

/**
 * The group-shape record of a drawing.
 */
public class ArtGroupRecord extends ArtRecord {
    public ArtGroupRecord() {
        recordId = (short) 0xF009;
    }
}
