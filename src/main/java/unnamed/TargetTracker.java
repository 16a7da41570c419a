/*
 * Keeps a weakly held set of targets and relays start, stop and destroy lifecycle events to each
 * one, iterating over the list from Util.snapshot rather than the live set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.manager.LifecycleListener;

public final class TargetTracker implements LifecycleListener
{
    /**
     * The set is backed by a WeakHashMap, so a target that is no longer strongly referenced
     * elsewhere can drop out after garbage collection, and the set is not synchronized.
     */
    public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap<>());

    public void clear()
    {
        this.targets.clear();
    }

    public List<Target<?>> getTargets()
    {
        return Util.snapshot(this.targets);
    }

    public void addTarget(Target<?> target)
    {
        this.targets.add(target);
    }

    public void removeTarget(Target<?> target)
    {
        this.targets.remove(target);
    }

    @Override
    public void onDestroy()
    {
        for (Target target : Util.snapshot(this.targets))
        {
            target.onDestroy();
        }
    }

    @Override
    public void onStart()
    {
        for (Target target : Util.snapshot(this.targets))
        {
            target.onStart();
        }
    }

    @Override
    public void onStop()
    {
        for (Target target : Util.snapshot(this.targets))
        {
            target.onStop();
        }
    }
}
