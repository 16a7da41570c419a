/*
 * Callback for a view being shown, hidden or changed.
 */
package unnamed;

import android.view.View;

public interface ViewListener {
	void onViewShown(View view);
	void onViewHidden(View view);
	void onViewChanged(View view);
}
