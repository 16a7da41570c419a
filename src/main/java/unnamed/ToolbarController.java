/*
 * Contract for an object that manages a toolbar's menu, overflow menu, popups, icon, window title
 * and window callback. initMenu receives the menu together with a presenter callback.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ToolbarController {
    void dismiss();

    void initMenu(Menu menu, androidx.appcompat.view.menu.MenuPresenter.Callback callback);

    boolean showOverflowMenu();
    void dismissPopups();
    boolean isOverflowMenuShowing();
    boolean hideOverflowMenu();
    boolean isOverflowMenuShowPending();
    boolean hasExpandedActionView();
    void setIcon(int normal);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence mTitle);
}
