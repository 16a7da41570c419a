/*
 * Holds a page box as two corners plus a rotation. Width and height are the corner differences, so
 * PaperSize(612, 792) gives a 612 by 792 box at the origin. The getters and setters read and write
 * the public corner fields directly.
 */
package unnamed;

/**
 * A rectangle in page units, given by its lower-left and upper-right corners, with a page
 * rotation in degrees.
 */
public class PaperSize {

    public float llx;
    public float lly;
    public float urx;
    public float ury;
    public int rotation;

    /**
     * The lower-left corner is fixed at 0,0. The rotation keeps its default of 0.
     */
    public PaperSize(float urx, float ury) {
        this(0, 0, urx, ury);
    }

    public PaperSize(float llx, float lly, float urx, float ury) {
        this.llx = llx;
        this.lly = lly;
        this.urx = urx;
        this.ury = ury;
    }

    /**
     * Copies the corners and also the rotation, which none of the other constructors set.
     */
    public PaperSize(PaperSize other) {
        this(other.llx, other.lly, other.urx, other.ury);
        this.rotation = other.rotation;
    }

    /**
     * Corners are never reordered, so an upper-right x below llx gives a negative width.
     */
    public float getWidth() {
        return urx - llx;
    }

    public float getHeight() {
        return ury - lly;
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

    public void setLeft(float v) {
        llx = v;
    }

    public void setBottom(float v) {
        lly = v;
    }

    public void setRight(float v) {
        urx = v;
    }

    public void setTop(float v) {
        ury = v;
    }

    public int getRotation() {
        return rotation;
    }
}
