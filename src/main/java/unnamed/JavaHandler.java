package unnamed;

/** Handles requests whose target is Java. */
public interface JavaHandler extends RequestHandler {
}
