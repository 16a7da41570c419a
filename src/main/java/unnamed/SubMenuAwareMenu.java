/*
 * Extends the AppCompat menu builder so each added submenu is a ChildSubMenu tied to this menu and
 * to its new item.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * A menu whose addSubMenu returns a {@link ChildSubMenu} attached to the new item.
 */
public class SubMenuAwareMenu extends MenuBuilder {

    public SubMenuAwareMenu(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // The cast is needed because setSubMenu is on MenuItemImpl, not on MenuItem.
        MenuItemImpl item = (MenuItemImpl)addInternal(group, id, categoryOrder, title);
        ChildSubMenu subMenu = new ChildSubMenu(getContext(), this, item);
        // The item then holds the same submenu instance that is returned.
        item.setSubMenu(subMenu);

        return subMenu;
    }
}
