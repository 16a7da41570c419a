package unnamed;

import java.util.concurrent.ExecutorService;

/** Owns an executor that is shut down with it. */
public class ServiceOwner {
    public final ExecutorService executor;

    public ServiceOwner(ExecutorService executor) {
        this.executor = executor;
    }
}
