package unnamed;

/** A request routed by TypeSwitchHandler on the type of its target. */
public class Request {
    public final RequestTarget target;

    public Request(RequestTarget target) {
        this.target = target;
    }
}
