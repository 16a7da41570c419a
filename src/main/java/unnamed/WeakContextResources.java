/*
 * Wraps Resources so that each non-null drawable from getDrawable is passed, with its id and the
 * Context, to DrawableCacheManager. The Context is held only weakly, so the wrapper does not keep
 * it alive.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class WeakContextResources extends ResourcesWrapper
{
public final WeakReference<Context> contextRef;
public WeakContextResources(Context context, Resources resources) 
{
    super(resources);
    this.contextRef = new WeakReference<>(context);
}
@Override
public Drawable getDrawable(int id) 
{
    Drawable d = super.getDrawable(id);
    Context context = contextRef.get();
    // Once the Context has been collected, the drawable is returned unprocessed.
    if (d != null && context != null) 
    {
        DrawableCacheManager.getInstance().processDrawable(context, id, d);
    }
    return d;
}
}
