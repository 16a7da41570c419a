/*
 * Immutable pair of non-null key and value strings, whose implementing class AutoValue generates.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class KeyValuePair {
  @Nonnull
  public abstract String getKey();

  @Nonnull
  public abstract String getValue();

  public static KeyValuePair of(String key, String value) {
    return new AutoValue_KeyValuePair(key, value);
  }
}
