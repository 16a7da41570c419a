package unnamed;

/**
 * One path of a shape definition: its own size (-1 when it takes the shape's), and whether it is
 * filled and stroked.
 */
public class ComponentItem {
    public long width = -1L;
    public long height = -1L;
    public boolean filled = true;
    public boolean stroked = true;

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    public boolean isFilled() {
        return filled;
    }

    public boolean isStroked() {
        return stroked;
    }

    /**
     * The outline of the path for the given context; this path holds no drawing commands, so
     * its outline is empty.
     */
    public GeneratedPath build(EvaluationContext context) {
        return new GeneratedPath();
    }
}
