/*
 * Starts work by handing the executor a TaskRunnable that wraps this runner. runJobs schedules
 * every key of the job store with the scheduler, passing 1 each time. notifyDispatcher hands the
 * dispatcher a task created for the runner.
 */
package unnamed;

import java.util.concurrent.Executor;

public class JobRunner {

    public final DataStore jobs;
    public final Executor executor;
    public final Dispatcher3 dispatcher;
    public final JobScheduler scheduler;

    public JobRunner(Executor executor, DataStore jobs, JobScheduler scheduler, Dispatcher3 dispatcher) {
        this.executor = executor;
        this.jobs = jobs;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }

    public void start() {
        executor.execute(TaskRunnable.wrap(this));
    }

    public static Object runJobs(JobRunner runner) {
        for (Job2 job: runner.jobs.keys()) {
            runner.scheduler.schedule(job, 1);
        }
        return null;
    }

    public static void notifyDispatcher(JobRunner runner) {
        runner.dispatcher.dispatch(TaskFactory.create(runner));
    }
}
