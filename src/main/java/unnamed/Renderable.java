package unnamed;

/**
 * Something drawn with a fill, inside a parent it may inherit from.
 */
public abstract class Renderable {
    public abstract AreaFill getFill();

    public abstract Renderable getParent();
}
