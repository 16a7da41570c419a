package unnamed;

/**
 * An outline placed in a view, with the shape path it was built from.
 */
public class ShapeEntry {
    public final PathOutline outline;
    public final ComponentItem definition;

    public ShapeEntry(PathOutline outline, ComponentItem definition) {
        this.outline = outline;
        this.definition = definition;
    }

    public PathOutline getOutline() {
        return outline;
    }

    public ComponentItem getDefinition() {
        return definition;
    }
}
