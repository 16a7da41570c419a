/*
 * Callback pair run when a typed view is attached and when it is detached.
 */
package unnamed;

import android.view.View;

public interface ViewListener2<T extends View> {
    void onViewAttached(T tView);
    void onViewDetached(T tView);
}
