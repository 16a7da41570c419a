/*
 * Callback contract for cancelling jobs by id, finishing them with optional rescheduling, and
 * handling intents.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    public boolean cancelJob(int id);

    public void finishJob(JobParameters parameters, boolean reschedule);

    public void handleIntent(Intent intent);
}
