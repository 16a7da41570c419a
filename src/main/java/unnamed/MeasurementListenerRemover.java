/*
 * Task run through AppMeasurement that detaches one listener. It searches the owner's listener
 * pairs for one whose first element equals the token. If found, it unregisters the paired proxy
 * from the measurement service and drops the pair. Otherwise it calls the owner's missing-listener
 * handler.
 */
package unnamed;

import android.util.Pair;

public final class MeasurementListenerRemover extends AppMeasurement.TaskRunnable {
   public final AppMeasurementListener token;
   public final AppMeasurement owner;

   public MeasurementListenerRemover(AppMeasurement owner, AppMeasurementListener token) {
      // An inner-class superclass needs its enclosing instance, so owner is passed explicitly.
      owner.super();
      this.owner = owner;
      this.token = token;
   }

   @Override
   public final void doRun() {
      Pair pair = null;

      for(int i = 0; i < AppMeasurement.getListeners(this.owner).size(); ++i) {
         // Only the first matching pair is taken, and a null token would throw here.
         if(this.token.equals(((Pair)AppMeasurement.getListeners(this.owner).get(i)).first)) {
            pair = (Pair)AppMeasurement.getListeners(this.owner).get(i);
            break;
         }
      }

      if(pair == null) {
         AppMeasurement.handleMissingListener(this.owner);
      } else {
         AppMeasurement.getMeasurementService(this.owner).unregisterOnMeasurementEventListener((AppMeasurement.ListenerProxy) pair.second);
         AppMeasurement.getListeners(this.owner).remove(pair);
      }
   }
}
