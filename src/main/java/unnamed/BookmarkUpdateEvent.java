package unnamed;

/**
 * Posted when a file's starred state changes, so lists showing it refresh.
 */
public class BookmarkUpdateEvent {
}
