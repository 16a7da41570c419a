package unnamed;

/** Base of the result factories. */
public abstract class ResponseBase {
}
