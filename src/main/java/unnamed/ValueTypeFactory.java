/*
 * Builds a Component holding a KeyValuePair of the key and value, typed as KeyValuePair.
 */
package unnamed;

public class ValueTypeFactory {
   public static Component<?> create(String key, String value) {
      return Component.of(KeyValuePair.of(key, value), KeyValuePair.class);
   }
}
