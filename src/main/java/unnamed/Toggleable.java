/*
 * A lifecycle listener with a nested callback for enabled-state changes.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public interface Toggleable extends LifecycleListener {

    interface ToggleListener {

        void onToggle(boolean enabled);
    }
}
