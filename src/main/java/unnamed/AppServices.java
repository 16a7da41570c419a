/*
 * Exposes shared dependencies: an Android Context, a Clock, two FirebaseLogger instances and a
 * DualThreadExecutor.
 */
package unnamed;

import android.content.Context;

public interface AppServices {
   Context getContext();

   FirebaseLogger getLogger();

   Clock getCache();

   FirebaseLogger getStore();

   DualThreadExecutor getRunner();
}
