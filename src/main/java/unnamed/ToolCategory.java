package unnamed;

import java.util.List;

/**
 * A titled group of tools, shown as one card of the tools list.
 */
public class ToolCategory {
    public String title;
    public List<DrawerItem> listItem;

    public ToolCategory(String title, List<DrawerItem> listItem) {
        this.title = title;
        this.listItem = listItem;
    }
}
