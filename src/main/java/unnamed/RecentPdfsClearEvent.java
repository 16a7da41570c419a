package unnamed;

/**
 * Posted when the recent list is cleared.
 */
public class RecentPdfsClearEvent {
}
