package unnamed;

/** The result a ResultLoader is completed with. */
public interface LoadResult {
}
