package unnamed;

import java.util.Objects;

public final class Registers {

  public final com.google.android.gms.internal.measurement.ExtensionRegistryLite extensionRegistry;

  public Object object1;

  public int int1;

  public long long1;

  public Registers(com.google.android.gms.internal.measurement.ExtensionRegistryLite extensionRegistry) {
    // A null registry fails here, so extensionRegistry is never null after construction.
    this.extensionRegistry = Objects.requireNonNull(extensionRegistry);
  }
}
