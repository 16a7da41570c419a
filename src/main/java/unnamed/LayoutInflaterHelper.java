/*
 * Static helper that installs a Factory2 on an Android LayoutInflater by forwarding the call
 * directly.
 */
package unnamed;

import android.view.LayoutInflater;

public final class LayoutInflaterHelper {

    public static void setFactory2(LayoutInflater inflater, LayoutInflater.Factory2 factory2) {
        inflater.setFactory2(factory2);
    }
}
