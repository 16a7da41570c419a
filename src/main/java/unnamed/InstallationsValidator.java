package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** Checks the app's keys and tells when an auth token is due for renewal. */
public class InstallationsValidator {
    public static final Pattern API_KEY_FORMAT = Pattern.compile("\\AA[\\w-]{38}\\z");
    /** A token within this many seconds of expiring is renewed. */
    public static final long REFRESH_MARGIN_SECONDS = 3600L;

    public boolean needsRefresh(PersistedInstallation prefs) {
        if (TextUtils.isEmpty(prefs.authToken)) {
            return true;
        }
        return prefs.tokenCreation + prefs.expiresIn < currentTime() + REFRESH_MARGIN_SECONDS;
    }

    /** Seconds since the epoch. */
    public long currentTime() {
        return System.currentTimeMillis() / 1000L;
    }

    public static boolean isValidAppId(String appId) {
        return appId.contains(":");
    }

    public static boolean isValidApiKey(String apiKey) {
        return API_KEY_FORMAT.matcher(apiKey).matches();
    }
}
