/*
 * A Callable that, when run, prepares the manager obtained from the given EventManager and then
 * returns its store's lookup for appInfo's appId.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class ResetTask implements Callable {
    public final zzn appInfo;
      public final EventManager measurementService;

         public ResetTask(EventManager eventManager, zzn appInfo) {
               this.measurementService = eventManager;
                    this.appInfo = appInfo;
                 }

                     @Override
                         public final Object call() {
                               // prepare runs first, so the lookup on the next line sees the store
                               // only after preparation on this same thread.
                               EventManager.getManager(this.measurementService).prepare();
                                     return EventManager.getManager(this.measurementService).getStore().lookup(this.appInfo.appId);
                                        }
                                              }
