package unnamed;

/** Handles requests whose target is native. */
public interface NativeHandler extends RequestHandler {
}
