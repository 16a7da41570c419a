package unnamed;

/** An item reported to an ItemListener. */
public interface Item {
}
