/*
 * Mutable holder for a mode code, a size and an x and y offset, with a setter for each field.
 */
package unnamed;

public class Metrics {
    /**
     * The int codes are not checked here, so any value is stored as given.
     */
    public int mode;
    public float width;
    public float height;
    public float offsetX;
    public float offsetY;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
