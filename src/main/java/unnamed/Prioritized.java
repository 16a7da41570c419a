/*
 * AutoValue class that pairs a value with a priority and an optional order. of builds one with a
 * null order and HIGHEST priority.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Prioritized<T> {
  @androidx.annotation.Nullable public abstract Integer order();

  public abstract T value();

  public abstract Priority priority();

  public static <T> Prioritized<T> of(T t) {
    return new AutoValue_Prioritized<>(null, t, Priority.HIGHEST);
  }
}
