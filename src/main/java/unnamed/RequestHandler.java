package unnamed;

/** Handles a Request; true when it was handled. */
public interface RequestHandler {
    boolean handle(Request request, boolean z);
}
