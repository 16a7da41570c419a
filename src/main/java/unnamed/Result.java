package unnamed;

/** An event handed to a ResultHandler. */
public final class Result {
    public final Value event;

    public Result(Value event) {
        this.event = event;
    }
}
