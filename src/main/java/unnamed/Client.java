package unnamed;

/** The client a runtime context serves. */
public interface Client {
}
