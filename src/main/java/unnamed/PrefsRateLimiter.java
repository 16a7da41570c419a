/*
 * Keeps one randomly chosen value per time window in SharedPreferences, under three keys derived
 * from the given prefix: window start, offer count and current pick. offerValue replaces the pick
 * with chance about 1/(n+1) on the (n+1)-th offer, so every offer in a window is about equally
 * likely to survive. fetchStoredValue returns the pick only once the window has run for between
 * windowMillis and twice that. It resets the window whenever it reads a result or finds the window
 * stale.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.Nullable;

/**
 * 基于水塘采样（Reservoir Sampling）的按时间窗口取样，数据持久化到 SharedPreferences。
 */
public final class PrefsRateLimiter {
    public final SettingsStore store;
    public final String startKey;
    public final String countKey;
    public final String valueKey;
    public final long windowMillis;

    public PrefsRateLimiter(SettingsStore store, String key, long windowMillis) {
        this.store = store;
        Preconditions2.checkNotEmpty(key);
        Preconditions2.checkArgument(windowMillis > 0);

        // Example: key "x" gives the keys x:start, x:count and x:value.
        this.startKey = key + ":start";
        this.countKey = key + ":count";
        this.valueKey = key + ":value";
        this.windowMillis = windowMillis;
    }

    /**
     * 从当前样本窗口返回选定的值以及样本计数 (strValue, sampleCount)。
     * 窗口尚未结束或已过期太久时返回 null；没有样本时返回 {@link SettingsStore#EMPTY_PAIR}。
     * 注意：取出样本后会重置窗口。
     */
    @Nullable
    public final Pair<String, Long> fetchStoredValue() {
        store.checkAccess();
        store.checkAccess();

        long windowStart = getWindowStart();
        long timeDiff;
        // A missing start (0) means no window exists yet, so one is started now and the call
        // returns null.
        if (windowStart == 0) {
            resetWindow();
            timeDiff = 0L;
        } else {
            // abs makes a clock set backwards count the same as time passing forwards.
            timeDiff = Math.abs(windowStart - store.getClock().currentTimeMillis());
        }

        if (timeDiff < windowMillis) {
            // 此窗口尚未结束； 保持进行状态。
            return null;
        }

        // Example with windowMillis 60000: at 30 s the call returns null and the window goes on;
        // at 90 s the sample is returned and a new window starts; at 150 s the old sample is
        // dropped and null is returned.
        if (timeDiff > (windowMillis << 1)) {
            // 上一个窗口已过期太久，重置后丢弃
            resetWindow();
            return null;
        }

        String stored = store.getPreferences().getString(valueKey, null);
        long count = store.getPreferences().getLong(countKey, 0L);
        resetWindow();
        // A value with no count, or a count with no value, gives EMPTY_PAIR rather than null.
        // Callers can thus tell a closed window that sampled nothing from one that is not ready.
        if (stored != null && count > 0) {
            return Pair.create(stored, count);
        }

        return SettingsStore.EMPTY_PAIR;
    }

    /** 以水塘采样的方式记录一个值 */
    public final void offerValue(@Nullable String str, long count) {
        store.checkAccess();

        // Starting a window here means offers made before any fetch are timed from the first
        // offer.
        if (getWindowStart() == 0) {
            resetWindow();
        }

        // null is stored as the empty string, so a null offer still counts and can be picked.
        String value = str == null ? "" : str;
        long storedCount = store.getPreferences().getLong(countKey, 0L);
        if (storedCount <= 0) {
            SharedPreferences.Editor editor = store.getPreferences().edit();
            editor.putString(valueKey, value);
            editor.putLong(countKey, 1L);
            editor.apply();
        } else {
            // Masking the sign bit gives a value in [0, Long.MAX_VALUE], which falls below
            // MAX/(n+1) with chance about 1/(n+1). Example: with 3 stored offers, the new value
            // replaces the pick with chance about 1/4.
            long random = store.getUtils().getRandom().nextLong() & 0x7fffffffffffffffL;
            boolean shouldUse = random < (Long.MAX_VALUE / (storedCount + 1));

            SharedPreferences.Editor editor2 = store.getPreferences().edit();
            if (shouldUse) {
                editor2.putString(valueKey, value);
            }
            // The count grows whether or not the value was picked; it is the n used in the next
            // offer's odds.
            editor2.putLong(countKey, storedCount + 1);
            editor2.apply();
        }
    }

    /**
     * Clears the count and the pick and stamps the start with the current time, so a fresh window
     * begins now.
     */
    public final void resetWindow() {
        store.checkAccess();
        long now = store.getClock().currentTimeMillis();
        SharedPreferences.Editor edit = store.getPreferences().edit();
        edit.remove(countKey);
        edit.remove(valueKey);
        edit.putLong(startKey, now);
        edit.apply();
    }

    public final long getWindowStart() {
        return store.getPreferences().getLong(startKey, 0L);
    }
}
