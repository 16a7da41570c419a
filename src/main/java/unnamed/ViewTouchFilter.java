package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * Handles view start/end touch filters.
 */
public class ViewTouchFilter implements TouchFilter {

    /**
     * anchor point for touch handling calculation
     */
    public PointF anchorPoint;
    /**
     * delegate filter to handle calculation
     */
    public TouchFilter delegate;
    /**
     * flag passed to the end check
     */
    public boolean strict = true;

    /**
     * Checks whether touch filter is at start.
     *
     * @param view
     *          the view to check against.
     * @return true if touch is at start
     */
    @Override
    public boolean isStartTouch(View view)
    {
        // A non-null delegate takes over entirely, and anchorPoint is then ignored.
        return null != delegate ? delegate.isStartTouch(view) : TouchUtils.checkStart(view, anchorPoint);
    }

    /**
     * Checks whether touch filter is at end.
     *
     * @param view
     *          the view to check against.
     * @return true if touch is at end
     */
    @Override
    public boolean isEndTouch(View view)
    {
        // strict reaches only the anchor check. When a delegate is present, this filter's strict
        // value has no effect.
        return null != delegate ? delegate.isEndTouch(view) : TouchUtils.checkEnd(view, anchorPoint, strict);
    }

}
