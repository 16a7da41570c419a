/*
 * Creates a fresh PivotCacheDefinitionType and fills it with fixed defaults. applyDefaults is
 * final, so a subclass cannot override it while the constructor runs, and calling it again resets
 * every field it sets.
 */
package unnamed;

import java.util.Date;

public class DefaultDocumentProperties extends Expression {
    public PivotCacheDefinitionType properties;

    public DefaultDocumentProperties() {
        this.properties = PivotCacheDefinitionType.Factory.newInstance();
        this.applyDefaults();
    }

    public final void applyDefaults() {
        this.properties.setShortValue((short) 3);
        this.properties.setShortIndex((short) 3);
        this.properties.setShortCount((short) 3);
        this.properties.setStringValue("Apache POI");
        // Stores the current time as epoch milliseconds, widened to a double.
        this.properties.setDoubleValue(new Date().getTime());
        this.properties.setBooleanValue(true);
    }
}
