package unnamed;

/**
 * Posted when a file is starred or unstarred; the lists that show stars reload.
 */
public class BookmarkUpdateEvent {
}
