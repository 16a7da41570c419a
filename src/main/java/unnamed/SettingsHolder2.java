/*
 * Expression subtype that stores, at construction, the instance returned by
 * SettingsManager.Holder.getInstance().
 */
package unnamed;

public class SettingsHolder2 extends Expression {
    public SettingsManager manager = SettingsManager.Holder.getInstance();
}
