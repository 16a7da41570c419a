package unnamed;

/**
 * Exposes the lifecycle of its owner.
 */
@Deprecated
public interface LifecycleHost extends LifecycleSource
{
    /**
     * Implementations return androidx.lifecycle.LifecycleRegistry from this override of the
     * LifecycleSource method.
     */
    @Override
    androidx.lifecycle.LifecycleRegistry getLifecycle();
}
