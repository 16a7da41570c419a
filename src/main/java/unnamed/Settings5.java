package unnamed;

/**
 * Holder of a settings element.
 */
public class Settings5 extends Expression {

    /**
     * Settings element, created on construction.
     */
    public SettingsElement defaults = SettingsElement.Factory.newInstance();
}
