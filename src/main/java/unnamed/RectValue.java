/*
 * Holds a rectangle both as the four-number array passed to ValueArray and as separate corner
 * fields. The array and the fields are set together only in the constructor.
 */
package unnamed;

/**
 * A rectangle written as the array [left bottom right top].
 */
public class RectValue extends ValueArray {

    public float llx;
    public float lly;
    public float urx;
    public float ury;

    public RectValue(float llx, float lly, float urx, float ury) {
        super(new float[]{llx, lly, urx, ury});
        this.llx = llx;
        this.lly = lly;
        this.urx = urx;
        this.ury = ury;
    }

    public RectValue(PaperSize rect) {
        // Copies a PaperSize's edges in left, bottom, right, top order; for example, left 0,
        // bottom 0, right 612 and top 792 give [0 0 612 792].
        this(rect.getLeft(), rect.getBottom(), rect.getRight(), rect.getTop());
    }

    public float getLeft() {
        return llx;
    }

    public float getBottom() {
        return lly;
    }

    public float getRight() {
        return urx;
    }

    public float getTop() {
        return ury;
    }
}
