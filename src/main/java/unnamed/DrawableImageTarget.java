/*
 * Image target that shows each Drawable it receives in the ImageView passed to its constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows a Drawable in the wrapped ImageView.
 */
public class DrawableImageTarget extends ImageTarget<Drawable> {
    public DrawableImageTarget(final ImageView imageView) {
        super(imageView);
    }

    @Override public void setDrawable(final Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }
}
