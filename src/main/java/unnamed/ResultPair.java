package unnamed;

/** The value a report send completes its task with ({@link ErrorHandlers}). */
public abstract class ResultPair {
}
