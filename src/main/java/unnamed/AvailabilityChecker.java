/*
 * Wraps AvailabilityUtil behind a shared instance and reports a status code and an error code
 * checked against a minimum version, returning a fixed code 18 while an update is in progress.
 */
package unnamed;

import android.content.Context;

public class AvailabilityChecker {

  public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

  public static AvailabilityChecker getInstance() {
    return INSTANCE;
  }

  public static final int MIN_VERSION = AvailabilityUtil.VERSION_CODE;

  public int getStatusCode(Context context) {
    return AvailabilityUtil.getStatusCode(context);
  }

  public int getErrorCode(Context context) {
    return getErrorCodeFor(context, MIN_VERSION);
  }

  /**
   * Only the update case is rewritten, and every other status passes through unchanged.
   */
  public int getErrorCodeFor(Context context, int minVersion) {
    int statusCode = AvailabilityUtil.checkAvailability(context, minVersion);
    if (AvailabilityUtil.isUpdating(context, statusCode)) {
      // status code reported while the service is being updated
      return 18;
    }
    return statusCode;
  }
}
