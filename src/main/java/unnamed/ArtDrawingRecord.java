package unnamed;

/**
 * The drawing record of a drawing: how many shapes it holds.
 */
public class ArtDrawingRecord extends ArtRecord {
    public int shapeCount;

    public ArtDrawingRecord() {
        recordId = (short) 0xF008;
    }

    public void setShapeCount(int shapeCount) {
        this.shapeCount = shapeCount;
    }
}
