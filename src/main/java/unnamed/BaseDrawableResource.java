package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

/**
 * A Glide resource holding a drawable; each get hands out a new drawable from its constant state.
 * initialize prepares the drawable, recycle stops and releases it.
 */
public abstract class BaseDrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public BaseDrawableResource(T drawable) {
        this.drawable = com.bumptech.glide.util.Preconditions.checkNotNull(drawable);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : (T) state.newDrawable();
    }

    @Override
    public void initialize() {
        prepareDrawable();
    }

    @Override
    public void recycle() {
        stopAndRelease();
    }

    public abstract void prepareDrawable();

    public abstract void stopAndRelease();
}
