/*
 * Static accessors returning a fixed events package name, a schema version constant and a default
 * StoreConfig.
 */
package unnamed;

public abstract class TransportDefaults {
  public static String getEventsPackage() {
    return "com.google.android.datatransport.events";
  }

  public static int getSchemaVersion() {
    return BuildInfo.SCHEMA_VERSION;
  }

  public static StoreConfig getDefaultEncoder() {
    return StoreConfig.DEFAULT;
  }
}
