package unnamed;

import android.graphics.drawable.Drawable;

/** Told when a drawable's show animation starts (onErrorDrawable) and ends (onPlaceholderLoaded). */
public abstract class DrawableTarget {
    public void onErrorDrawable(Drawable drawable) {
    }

    public void onPlaceholderLoaded(Drawable drawable) {
    }
}
