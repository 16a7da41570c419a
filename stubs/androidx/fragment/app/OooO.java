package androidx.fragment.app;

import android.content.Context;
import android.os.Handler;

/**
 * Replaces AndroidX's FragmentHostCallback under the name unnamed.FragmentController
 * uses: a real FragmentHostCallback whose fragment manager (o00Ooo00) hands each call on to a
 * real FragmentController over this host.
 */
public abstract class OooO<E> extends FragmentHostCallback<E> {
    public final OooOO0O o00Ooo00;

    public OooO(Context context, Handler handler, int windowAnimations) {
        super(context, handler, windowAnimations);
        o00Ooo00 = new OooOO0O(FragmentController.createController(this));
    }
}
