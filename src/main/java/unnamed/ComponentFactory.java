/*
 * Builds a new EventScheduler on every get() call by pulling one value from each of five suppliers
 * that the constructor stores in fields; the static create method only forwards its arguments to
 * the constructor. The field names do not follow the supplied types: configProvider supplies the
 * DataStore and clockProvider the Dispatcher3. No instance is cached here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Provider4<EventScheduler> {
   public final Supplier2<DataStore> configProvider;
   public final Supplier2<Dispatcher3> clockProvider;
   public final Supplier2<Executor> executorProvider;
   public final Supplier2<Lookup> schedulerProvider;
   public final Supplier2<JobScheduler> storeProvider;

   public ComponentFactory(Supplier2<Executor> executorProvider, Supplier2<Lookup> schedulerProvider, Supplier2<JobScheduler> storeProvider, Supplier2<DataStore> configProvider, Supplier2<Dispatcher3> clockProvider) {
      this.executorProvider = executorProvider;
      this.schedulerProvider = schedulerProvider;
      this.storeProvider = storeProvider;
      this.configProvider = configProvider;
      this.clockProvider = clockProvider;
   }

   public static ComponentFactory create(
      Supplier2<Executor> executorProvider, Supplier2<Lookup> schedulerProvider, Supplier2<JobScheduler> storeProvider, Supplier2<DataStore> configProvider, Supplier2<Dispatcher3> clockProvider
   ) {
      return new ComponentFactory(executorProvider, schedulerProvider, storeProvider, configProvider, clockProvider);
   }

   @Override
   public EventScheduler get() {
      // Supplier values are fetched in constructor-argument order (executor, lookup, job
      // scheduler, data store, dispatcher), which differs from the field declaration order, so
      // reordering these arguments would hand EventScheduler values of the wrong role.
      return new EventScheduler(
         this.executorProvider.get(),
         this.schedulerProvider.get(),
         this.storeProvider.get(),
         this.configProvider.get(),
         this.clockProvider.get()
      );
   }
}
