package unnamed;

/** Access a CodedInput is created with. */
public interface CodedInputAccess {
}
