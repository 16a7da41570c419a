package unnamed;

/** Makes the guarded step that schedules every stored destination. */
public final class TaskFactory {
    public static Dispatcher3.Task create(JobRunner runner) {
        return () -> JobRunner.runJobs(runner);
    }
}
