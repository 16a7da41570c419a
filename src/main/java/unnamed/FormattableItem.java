package unnamed;

/**
 * Something a TextFormatter can format.
 */
public interface FormattableItem {
}
