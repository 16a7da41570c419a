/*
 * A Resources built from the wrapped instance's assets, display metrics and configuration that
 * sends drawable lookups by id back to that instance.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Resources that read drawables through the wrapped Resources. */
public class ResourcesWrapper extends Resources {
    public final Resources wrapped;

    public ResourcesWrapper(Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        this.wrapped = resources;
    }

    /**
     * Only this one-argument overload is delegated; the other getDrawable forms are inherited
     * unchanged.
     */
    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        return wrapped.getDrawable(id);
    }
}
