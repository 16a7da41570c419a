/*
 * Holds a pointer icon in an Object-typed field. fromSystemIcon fills it with
 * PointerIcon.getSystemIcon for the given context and type, and getIcon returns it unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconWrapper {

    public Object icon;

    public PointerIconWrapper(Object icon) {
        this.icon = icon;
    }

    /**
     * see {@link PointerIcon#getSystemIcon(Context, int)}
     */
    public static PointerIconWrapper fromSystemIcon(Context context, int type) {
        return new PointerIconWrapper(PointerIcon.getSystemIcon(context, type));
    }

    public Object getIcon() {
        return icon;
    }
}
