package unnamed;

/** Draws at a position and scale onto a Canvas2. */
public abstract class Renderer {
    public abstract boolean isColorEnabled();

    public abstract void render(float x, float y, float scale, Canvas2 target);
}
