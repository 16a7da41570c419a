/*
 * Mutable float rectangle given by its left, top, right and bottom edges, built from four floats
 * or from a list of numbers. No ordering between opposite edges is enforced.
 */
package unnamed;

import java.util.List;

public
class FloatRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public
    FloatRect() {
    }

    public
    FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the first four entries in left, top, right, bottom order; extra entries are ignored,
     * and a shorter list throws IndexOutOfBoundsException.
     */
    public
    FloatRect(final List<Number> coords) {
        left = coords.get(0).floatValue();
        top = coords.get(1).floatValue();
        right = coords.get(2).floatValue();
        bottom = coords.get(3).floatValue();
    }

    /**
     * Vertical extent, bottom minus top: top 10 and bottom 25 give 15; it goes negative if top
     * lies below bottom.
     */
    public
    float getSpanDelta() {
        return getBottom() - getTop();
    }

    public
    float getLeft() {
        return left;
    }

    public
    void setLeft(final float left) {
        this.left = left;
    }

    public
    float getTop() {
        return top;
    }

    public
    void setTop(final float top) {
        this.top = top;
    }

    public
    float getRight() {
        return right;
    }

    public
    void setRight(final float right) {
        this.right = right;
    }

    public
    float getBottom() {
        return bottom;
    }

    public
    void setBottom(final float bottom) {
        this.bottom = bottom;
    }

    @Override
    public
    String toString() {
        // Prints as [1.0,2.0,3.0,4.0] for edges 1, 2, 3 and 4.
        return "[" + getLeft() + "," + getTop() + "," + getRight() + "," + getBottom() + "]";
    }

}
