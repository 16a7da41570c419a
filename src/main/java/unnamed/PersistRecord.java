package unnamed;

/**
 * A slide-show record that is known by a persist id.
 */
public interface PersistRecord {
    void setPersistId(int id);
}
