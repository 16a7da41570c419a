package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads the id and token that an older instance-id library left in its preferences file. */
public class PropertiesStore {
    public final SharedPreferences prefs;

    public PropertiesStore(FirebaseApp app) {
        this.prefs = app.getApplicationContext().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public String readStoredId() {
        return prefs.getString("|S|id", null);
    }

    public String readStoredToken() {
        return prefs.getString("|T||*", null);
    }
}
