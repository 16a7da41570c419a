package unnamed;

/** The syntax a field is declared in. */
public interface JavaType {
}
