package unnamed;

/** Schedules an upload for a destination; attempts are counted from 1. */
public interface JobScheduler {
    void schedule(Job2 job, int attemptNumber);
}
