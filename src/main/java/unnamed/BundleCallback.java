/*
 * Callback that receives a result as an action string and a Bundle of extras.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
  void onResult(String action, Bundle extras);
}
