package unnamed;

/** A destination handed to a ResultHandler. */
public final class Job {
    public final Job2 destination;

    public Job(Job2 destination) {
        this.destination = destination;
    }
}
