/*
 * Combines the extended menu contract with Android's SubMenu into one interface type.
 */
package unnamed;

import android.view.SubMenu;

public interface ActionSubMenu extends ExtendedMenu, SubMenu {

}
