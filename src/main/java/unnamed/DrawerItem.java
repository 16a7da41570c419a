/*
 * Plain value holder for one navigation drawer entry: an id, the Activity class to open, a title,
 * an icon and a description, set by the constructor and read through getters.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawerItem {
    public Class activityClass;
    public String title, description;
    public Drawable icon;
    public int id;

    /**
     * Argument order differs from field order: id comes first and description last.
     */
    public DrawerItem(int id, Class activityClass, String title, Drawable icon, String description) {
        this.activityClass = activityClass;
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
