/*
 * Keeps one shared map from resource id to a drawable's Drawable.ConstantState; writes are
 * synchronized on the instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/** Keeps the constant state of each drawable loaded from resources, by id. */
public final class DrawableCacheManager {
    public static final DrawableCacheManager INSTANCE = new DrawableCacheManager();

    public final SparseArray<Drawable.ConstantState> states = new SparseArray<>();

    public static DrawableCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void processDrawable(Context context, int id, Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        // Drawables without a constant state are skipped, which leaves any earlier entry for that
        // id in place.
        if (state != null) {
            states.put(id, state);
        }
    }
}
