package unnamed;

/** The typeface a measurement source uses. */
public interface TypefaceSpec {
}
