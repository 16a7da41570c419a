/*
 * Queries an EventManager worker's store by app ID, event name and origin when run as a Callable.
 * call first has the worker check that it is ready, then passes request.appId and the two strings
 * to the store's query and returns its result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class ServiceCall implements Callable {
   public final EventManager service;
   public final zzn request;
   public final String eventName;
   public final String origin;

   public ServiceCall(EventManager service, zzn request, String eventName, String origin) {
      this.service = service;
      this.request = request;
      this.eventName = eventName;
      this.origin = origin;
   }

   @Override
   public final Object call() {
      EventManager.getWorker(this.service).checkReady();
      return EventManager.getWorker(this.service)
            .getStore()
            .query(this.request.appId, this.eventName, this.origin);
   }
}
