package unnamed;

import java.util.Objects;

public final class ValueHolder {

  public final com.google.android.gms.internal.measurement.ExtensionRegistryLite source;

  public Object payload;

  public int flags;

  public long timestamp;

  public ValueHolder(com.google.android.gms.internal.measurement.ExtensionRegistryLite source) {
    // A null source fails here, so source is never null after construction.
    this.source = Objects.requireNonNull(source);
  }
}
