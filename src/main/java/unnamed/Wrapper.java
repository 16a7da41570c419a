package unnamed;

/** Something that wraps a record it hands its work on to. */
public interface Wrapper {
}
