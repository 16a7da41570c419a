/*
 * Creates dialog layers bound either to the top activity from ActivityStackTracker or to a given
 * context, and creates popup layers anchored to a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import per.goweii.anylayer.dialog.DialogLayer;

public final class AnyLayerFactory {

    public static DialogLayer newDialog() {
        Context context = ActivityStackTracker.requireTopActivity();
        return new DialogLayer(context);
    }

    public static DialogLayer newDialog(Context context) {
        return new DialogLayer(context);
    }

    public static PopupLayer newViewDialog(View view) {
        return new PopupLayer(view);
    }
}
