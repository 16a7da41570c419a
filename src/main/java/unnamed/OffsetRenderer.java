package unnamed;

/**
 * {@link OffsetRenderer} forwards to a delegate {@link Renderer}, shifting
 * the second coordinate by a fixed offset.
 */
public final class OffsetRenderer
	extends Renderer
{
	public final Renderer delegate;
	public final float offsetY;

	/** Constructor */

	public OffsetRenderer(Renderer delegate, float offsetY)
	{
		this.delegate = delegate;
		this.offsetY = offsetY;
	}

	@Override
	public boolean isColorEnabled()
	{
		// The colour setting always comes from the delegate.
		return delegate.isColorEnabled();
	}

	@Override
	public void render(float x, float y, float scale, Canvas2 target)
	{
		// Subtracts the offset, e.g. y 10 with offsetY 3 renders at 7.
		delegate.render(x, y - offsetY, scale, target);
	}
}
