/*
 * Implements ViewListener with empty bodies, so every shown, changed and hidden callback is
 * accepted and ignored.
 */
package unnamed;

import android.view.View;

public class EmptyViewListener implements ViewListener {

    @Override
    public void onViewShown(View view) {
    }

    @Override
    public void onViewChanged(View view) {
    }

    @Override
    public void onViewHidden(View view) {
    }

}
