package unnamed;

/**
 * Posted when multi-select is turned on or off; the new mode is in the preferences.
 */
public class SelectModeChangedEvent {
}
