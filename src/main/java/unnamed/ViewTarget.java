package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * A view as the target of an image request: its size is the view's laid-out size, and an image
 * view shows the placeholder, the error drawable or the loaded bitmap or drawable.
 */
public class ViewTarget<T extends View, Z> implements Target<Z> {
    public final T view;
    public Task request;

    public ViewTarget(T view) {
        this.view = view;
    }

    @Override
    public void getSize(final IntPairCallback cb) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            cb.onPair(view.getWidth(), view.getHeight());
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                cb.onPair(view.getWidth(), view.getHeight());
                return true;
            }
        });
    }

    /** Sizes are reported once, so there is nothing to unregister. */
    @Override
    public void removeSizeCallback(IntPairCallback cb) {
    }

    @Override
    public void setRequest(Task request) {
        this.request = request;
    }

    @Override
    public Task getRequest() {
        return request;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        show(placeholder);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        show(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        show(errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, ResourceTransition<? super Z> transition) {
        if (view instanceof ImageView && resource instanceof Bitmap) {
            ((ImageView) view).setImageBitmap((Bitmap) resource);
        } else if (resource instanceof Drawable) {
            show((Drawable) resource);
        }
    }

    public final void show(Drawable drawable) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
