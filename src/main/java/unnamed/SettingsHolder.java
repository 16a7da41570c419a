/*
 * Holds a SettingsFactory that the companion create method builds per instance.
 */
package unnamed;

public class SettingsHolder extends Expression {
   public SettingsFactory settings = SettingsFactory.Companion.create();
}
