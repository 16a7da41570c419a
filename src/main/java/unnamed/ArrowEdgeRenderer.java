package unnamed;

/**
 * An edge that is only an arrow: a square of side size turned 45 degrees, its corner at the
 * edge's centre pointing out, so its base is size·√2 wide.
 */
public class ArrowEdgeRenderer extends Renderer {
    public final float size;

    public ArrowEdgeRenderer(float size) {
        this.size = size;
    }

    @Override
    public boolean isColorEnabled() {
        return true;
    }

    @Override
    public void render(float length, float center, float interpolation, Canvas2 target) {
        float half = (float) (size * Math.sqrt(2.0) / 2.0);
        // Out is negative y; the tip stands size·√2 − size beyond the edge.
        float tipY = (float) -(size * Math.sqrt(2.0) - size);
        target.reset(center - half, tipY + half, 270, 0);
        target.lineTo(center, tipY);
        target.lineTo(center + half, tipY + half);
    }
}
