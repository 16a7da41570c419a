/*
 * Wraps an animated frame drawable as a resource: release stops and then recycles it, preparation
 * readies its first frame for drawing, and size reports its byte count.
 */
package unnamed;

public class DrawableResourceWrapper extends BaseDrawableResource<AnimatedFrameDrawable> {
    public DrawableResourceWrapper(AnimatedFrameDrawable drawable) {
        super(drawable);
    }

    @Override
    public void stopAndRelease() {
        drawable.stop();
        drawable.recycle();
    }

    @Override
    public void prepareDrawable() {
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public int getSize() {
        return drawable.getByteSize();
    }

    @Override
    public Class<AnimatedFrameDrawable> getResourceClass() {
        return AnimatedFrameDrawable.class;
    }
}
