/*
 * Reads the saved language choice from the default shared preferences and switches the app's
 * resource locale to match. It edits the current Configuration in place and pushes it back with
 * updateConfiguration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleHelper {
    public static void applySavedLanguage(Context context) {
        // A missing preference falls back to "cn", so a fresh install gets Locale.CHINESE; an
        // empty stored value returns with the locale untouched.
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString("prefs_language", "cn");
        if (TextUtils.isEmpty(language)) {
            return;
        }
        if (language.equals("cn")) {
            Configuration config = context.getResources().getConfiguration();
            Resources res = context.getResources();
            // Change locale settings in the app.
            config.locale = Locale.CHINESE;
            res.updateConfiguration(config, res.getDisplayMetrics());
        } else if (language.equals("en")) {
            Configuration config = context.getResources().getConfiguration();
            Resources res = context.getResources();
            // Change locale settings in the app.
            config.locale = Locale.UK;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }

}
