/*
 * Resolves message keys against a resource bundle loaded once during class initialization.
 * loadBundle returns null, so bundle stays null and getMessage returns each key unchanged.
 */
package unnamed;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	public static ResourceBundle bundle;

	static {
		try {
			bundle = loadBundle(Locale.getDefault(), "org.apache.harmony.awt.internal.nls.messages");
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static String getMessage(String key) {
		if (bundle == null) {
			return key;
		}
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			return "Missing message: " + key;
		}
	}

	public static ResourceBundle loadBundle(Locale locale, String name) {
		return null;
	}

}
