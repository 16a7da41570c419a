package unnamed;

/** The output unknown fields are written to. */
public interface WriteContext {
}
