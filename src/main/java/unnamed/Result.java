package unnamed;

/** The result a pipeline writes into. */
public interface Result {
}
