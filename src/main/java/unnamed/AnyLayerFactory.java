package unnamed;

import android.content.Context;
import android.view.View;

import per.goweii.anylayer.dialog.OooO00o;

public final class AnyLayerFactory {

    /**
     * Uses the current top activity as the context, so call it while an activity is showing.
     */
    public static OooO00o newDialog() {
        Context context = ActivityStackTracker.requireTopActivity();
        return new OooO00o(context);
    }

    public static OooO00o newDialog(Context context) {
        return new OooO00o(context);
    }

    public static PopupLayer newViewDialog(View view) {
        return new PopupLayer(view);
    }
}
