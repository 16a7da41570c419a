package unnamed;

/**
 * Posted when a row of the recent list is deleted.
 */
public class RecentPdfDeleteEvent {
}
