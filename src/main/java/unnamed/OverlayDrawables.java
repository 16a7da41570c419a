/*
 * Adapts a View's ViewOverlay to DrawableOverlay. The overlay is fetched once, and add and remove
 * pass each drawable to it, so the drawable is drawn over the view's content.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class OverlayDrawables implements DrawableOverlay {
    public final ViewOverlay overlay;

    public OverlayDrawables(View view) {
        this.overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        this.overlay.remove(drawable);
    }

}
