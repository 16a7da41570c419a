/*
 * Lazily creates a shared instance over the "login" SharedPreferences file, fetched through the
 * application instance, and stores an ad flag in it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.pdfreader.AllPDFApplication;

public class LoginPrefs {
	public SharedPreferences preferences = null;
	public SharedPreferences.Editor editor = null;

	public String adKey = "isAd";
	public String newsKey = "isShowNews";
	public String pushKey = "isPush";

	public static LoginPrefs instance;

	public static synchronized LoginPrefs getInstance() {
		if(instance == null)
			instance = new LoginPrefs();
		return instance;
	}

	public LoginPrefs() {
        Context context = AllPDFApplication.getInstance();
		// Mode 0 is Context.MODE_PRIVATE.
		preferences = context.getSharedPreferences("login", 0);
		editor = preferences.edit();
	}

	public void setAd(boolean isAd) {
		// Uses a fresh editor and commit, which writes synchronously.
		preferences.edit().putBoolean(adKey, isAd).commit();
	}

	public boolean isAd() {
		// Returns false until setAd has been called.
		return preferences.getBoolean(adKey, false);
	}
}
