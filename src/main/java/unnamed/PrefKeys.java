/*
 * Preference key strings kept in one place, so every reader and writer of a setting uses the same
 * key; changing a value here leaves any setting already saved under the old key unread.
 */
package unnamed;

/**
 * Keys of the default SharedPreferences shared by the screens.
 */
public final class PrefKeys {
    public static final String DARK_MODE = "prefs_dark_mode";
    public static final String VIEW_MODE = "prefs_view_mode";
    public static final String SPAN_COUNT = "prefs_span_count";
    public static final String MULTI_SELECT = "prefs_multi_select";
    public static final String SELECT_MODE = "prefs_select_mode";
    public static final String GENERATE_THUMBNAIL = "prefs_generate_thumbnail";
    public static final String SHARE_AFTER_SAVE = "prefs_share_after_save";
}
