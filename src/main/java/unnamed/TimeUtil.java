/*
 * Measures elapsed milliseconds using the SystemClock nanosecond realtime clock.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.SystemClock;

public final class TimeUtil {

  /**
   * The factor is 1e-6, so an elapsed 2,500,000 ns gives 2.5 ms.
   */
  public static final double NANOS_TO_MILLIS = 1d / Math.pow(10, 6);

  public static double elapsedMillis(long startNanos) {
    return (double) (nowNanos() - startNanos) * NANOS_TO_MILLIS;
  }


    @TargetApi(17)
    public static long nowNanos() {
      return SystemClock.elapsedRealtimeNanos();
  }

}
