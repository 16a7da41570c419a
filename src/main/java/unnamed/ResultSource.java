package unnamed;

/** Source of a result that may hold a null. */
public interface ResultSource {
    boolean isNull();

    void consumeNull();
}
