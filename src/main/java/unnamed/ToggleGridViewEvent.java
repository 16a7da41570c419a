package unnamed;

/**
 * Posted after the grid / list choice (PrefKeys.VIEW_MODE, SPAN_COUNT) changes.
 */
public class ToggleGridViewEvent {
}
