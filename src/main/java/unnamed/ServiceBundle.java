package unnamed;

/** The transport runtime: its clocks, the handler events go to, the uploader and the job runner. */
public class ServiceBundle {
    public final Digest eventClock;
    public final Digest uptimeClock;
    public final ResultHandler handler;
    public final EventUploader uploader;
    public final JobRunner jobRunner;

    public ServiceBundle(Digest eventClock, Digest uptimeClock, ResultHandler handler, EventUploader uploader, JobRunner jobRunner) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.handler = handler;
        this.uploader = uploader;
        this.jobRunner = jobRunner;
        jobRunner.start();
    }

    public EventUploader getUploader() {
        return uploader;
    }
}
