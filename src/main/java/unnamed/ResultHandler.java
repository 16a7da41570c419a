/*
 * Callback that gets a job, its result and an error callback named next.
 */
package unnamed;

public interface ResultHandler {
    void handle(final Job job, final Result result, final ErrorCallback next);
}
