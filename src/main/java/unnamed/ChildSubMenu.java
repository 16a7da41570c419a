/*
 * Sub menu built on AppCompat's SubMenuBuilder that adds no behaviour of its own; the constructor
 * passes the context, parent menu and owning item straight through.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

/** A sub menu of a SubMenuAwareMenu, AppCompat's SubMenuBuilder. */
public class ChildSubMenu extends SubMenuBuilder {
    public ChildSubMenu(Context context, MenuBuilder parentMenu, MenuItemImpl item) {
        super(context, parentMenu, item);
    }
}
