package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A storage for the heartbeat.
 */
public class HeartBeatStorage
{

	/**
	 * SharedPreferences for persisting local heartbeat data.
	 */
	public final SharedPreferences preferences;

	public static HeartBeatStorage instance;

	public HeartBeatStorage(Context context) {
		preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
	}

	/**
	 * Gets heartbeat storage singleton instance.
	 *
	 * @param context application context
	 */
	public static synchronized HeartBeatStorage getInstance(Context context) {
		if (instance == null) {
			instance = new HeartBeatStorage(context);
		}
		return instance;
	}

	/**
	 * Checks if the global heartbeat should be sent in this day
	 *
	 * @param dateInMillis in which date in milliseconds unit, used to check if heartbeat happened
	 * @return true if there is no heartbeat happened in the provided date, or false otherwise
	 */
	public synchronized boolean shouldSendGlobal(long dateInMillis) {
		// All global checks share one fixed key, independent of any app name.
		return shouldSendHeartbeat("fire-global", dateInMillis);
	}

	/**
	 * Check if a heartbeat should be sent.
	 */
	public boolean shouldSendHeartbeat(String appName, long dateInMillis) {
		synchronized (this) {
			// The first check for a key stores the time and says to send.
			if (!preferences.contains(appName)) {
				preferences.edit().putLong(appName, dateInMillis).apply();
				return true;
			}
			long lastHeartBeatInMillis = preferences.getLong(appName, -1);
			// 24 * 60 * 60 * 1000 = 86,400,000 ms, so a send counts as due once a full day has
			// passed since the stored time.
			if (dateInMillis - lastHeartBeatInMillis < 24 * 60 * 60 * 1000) {
				return false;
			}
			// The stored time only moves forward when a send is reported, so refused checks never
			// push the window back.
			preferences.edit().putLong(appName, dateInMillis).apply();
		}
		return true;
	}
}
