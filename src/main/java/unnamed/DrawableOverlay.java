package unnamed;

import android.graphics.drawable.Drawable;

/** An overlay drawables are added to and removed from. */
public interface DrawableOverlay {
    void add(Drawable drawable);

    void remove(Drawable drawable);
}
