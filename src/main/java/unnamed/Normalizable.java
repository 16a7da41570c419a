package unnamed;

/** Something SanitizeMode can normalize. */
public interface Normalizable {
    void normalize();
}
