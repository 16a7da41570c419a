/*
 * Caches one string preference: the first getValue reads it from shared preferences and later
 * calls return the cached copy. setValue writes through with apply and updates the cache at once.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsStringCache {
    public String cachedValue;
    public boolean cacheLoaded;
    public final String defaultValue;
    public final String key;
    public final SettingsStore storage;

    public PrefsStringCache(SettingsStore commonSettings, String key, String unusedDefault) {
        this.storage = commonSettings;
        Preconditions2.requireNotEmpty(key);
        this.key = key;
        this.defaultValue = null;
    }

    public final String getValue() {
        if (!this.cacheLoaded) {
            // The flag is set even when the stored value is null, so a missing key is read only
            // once.
            this.cacheLoaded = true;
            this.cachedValue = this.storage.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor editorEdit = this.storage.getPreferences().edit();
        editorEdit.putString(this.key, value);
        editorEdit.apply();
        this.cachedValue = value;
    }
}
