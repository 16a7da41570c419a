package unnamed;

/** Something that has a lifecycle. */
public interface LifecycleSource {
    androidx.lifecycle.OooO0OO getLifecycle();
}
