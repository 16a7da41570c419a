package unnamed;

/**
 * A rectangle in double coordinates: its top-left corner, width and height.
 */
public class Rect2 {
    public double x, y, width, height;

    public Rect2(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
