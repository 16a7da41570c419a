package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** What image requests share, on the application context: the engine that loads, and view targets. */
public class ImageLoaderContext extends ContextWrapper {
    public ImageLoaderContext(Context context) {
        super(context.getApplicationContext());
    }

    /** The engine: Glide's request manager for the application context. */
    public com.bumptech.glide.RequestManager getEngine() {
        return Glide.with(getBaseContext());
    }

    public <X> ViewTarget<ImageView, X> buildImageViewTarget(ImageView view, Class<X> transcodeClass) {
        return new ViewTarget<>(view);
    }
}
