package androidx.lifecycle;

/**
 * Replaces AndroidX's LifecycleRegistry under the name the app's lifecycle owners
 * use; OooO0oo hands an event to a real LifecycleRegistry.
 */
public class OooO extends OooO0OO {
    public final LifecycleRegistry registry;

    public OooO(Object owner) {
        final LifecycleRegistry[] holder = new LifecycleRegistry[1];
        holder[0] = new LifecycleRegistry(() -> holder[0]);
        this.registry = holder[0];
    }

    public void OooO0oo(OooO0OO.OooO0O0 event) {
        registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
