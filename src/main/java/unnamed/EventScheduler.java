package unnamed;

import java.util.concurrent.Executor;

/** Holds what scheduling events needs: an executor, the backends, the scheduler, the store, the guard. */
public class EventScheduler {
    public final Executor executor;
    public final Lookup backends;
    public final JobScheduler scheduler;
    public final DataStore store;
    public final Dispatcher3 guard;

    public EventScheduler(Executor executor, Lookup backends, JobScheduler scheduler, DataStore store, Dispatcher3 guard) {
        this.executor = executor;
        this.backends = backends;
        this.scheduler = scheduler;
        this.store = store;
        this.guard = guard;
    }
}
