package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

/** The system's animator duration scale. */
public class AnimatorDurationScale {
    /**
     * Reads the global animator duration scale setting, falling back to 1.0 when the setting is
     * absent.
     */
    public float getScale(ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    }
}
