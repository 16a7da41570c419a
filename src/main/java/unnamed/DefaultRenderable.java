/*
 * A root Renderable with no parent that reports a default fill created once per instance.
 */
package unnamed;

public class DefaultRenderable extends Renderable {
    public AreaFill defaultFill = AreaFill.Defaults.create();

    @Override
    public AreaFill getFill() {
        return defaultFill;
    }

    @Override
    public Renderable getParent() {
        return null;
    }
}
