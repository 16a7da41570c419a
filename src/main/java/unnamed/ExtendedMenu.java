package unnamed;

import android.view.Menu;

/** A menu with the support library's extra members. */
public interface ExtendedMenu extends Menu {
}
