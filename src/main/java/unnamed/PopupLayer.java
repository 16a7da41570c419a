package unnamed;

import android.view.View;

/**
 * A layer shown next to a target view.
 */
public class PopupLayer extends per.goweii.anylayer.dialog.OooO00o {
    public final View target;

    public PopupLayer(View target) {
        super(target.getContext());
        this.target = target;
    }
}
