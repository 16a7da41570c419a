package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Keeps an app's installation entry in a JSON file in its files directory. */
public class PersistedInstallationStore {
    public final File file;

    public PersistedInstallationStore(FirebaseApp app) {
        this.file = new File(app.getApplicationContext().getFilesDir(), "PersistedInstallation." + app.getPersistenceKey() + ".json");
    }

    /** The stored entry; with none stored, one that asks to migrate an older id. */
    public PersistedInstallation readEntry() {
        JSONObject json = new JSONObject();
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                json = new JSONObject(StringUtils.readStream(in));
            } catch (IOException | JSONException e) {
                json = new JSONObject();
            }
        }
        int status = json.optInt("Status", PersistedInstallation.Status.ATTEMPT_MIGRATION.ordinal());
        return new PersistedInstallation(json.optString("Fid", null), PersistedInstallation.Status.values()[status], json.optString("AuthToken", null), json.optString("RefreshToken", null), json.optLong("ExpiresInSecs", 0L), json.optLong("TokenCreationEpochInSecs", 0L), json.optString("FisError", null));
    }

    /** Writes the entry through a temporary file and returns it. */
    public PersistedInstallation writeEntry(PersistedInstallation entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.fid);
            json.put("Status", entry.status.ordinal());
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreation);
            json.put("ExpiresInSecs", entry.expiresIn);
            json.put("FisError", entry.error);
            File tmp = File.createTempFile("PersistedInstallation", "tmp", file.getParentFile());
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("can't move the temporary file onto " + file.getName());
            }
        } catch (JSONException | IOException e) {
            // The entry stays in use for this run even when it can't be stored.
        }
        return entry;
    }
}
