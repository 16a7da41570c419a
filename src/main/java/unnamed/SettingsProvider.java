/*
 * Creates one SlideLayout per instance at construction, and getSettings returns that same object
 * each time.
 */
package unnamed;

public class SettingsProvider extends AbstractSession {
    public SlideLayout settings;

    public SettingsProvider() {
        settings = SlideLayout.Factory.newInstance();
    }

    @Override
    public SlideLayout getSettings() {
        return settings;
    }
}
