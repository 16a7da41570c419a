package unnamed;

import android.widget.ImageView;

/** A target that shows resources in an ImageView. */
public abstract class ImageTarget<Z> {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }

    public abstract void setDrawable(Z resource);
}
