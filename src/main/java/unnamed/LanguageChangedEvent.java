package unnamed;

/**
 * Posted after the language preference changes; screens re-apply it and recreate.
 */
public class LanguageChangedEvent {
}
