package unnamed;

/** Something that has a lifecycle: an AndroidX LifecycleOwner. */
public interface LifecycleSource extends androidx.lifecycle.LifecycleOwner {
    androidx.lifecycle.Lifecycle getLifecycle();
}
