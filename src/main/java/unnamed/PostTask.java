/*
 * Runnable that, when run, gets the EventManager's service, calls prepare on it and then passes it
 * the stored zzn.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

public final class PostTask implements Runnable
{
public final EventManager owner;
public final zzn config;
public PostTask(EventManager eventManager, zzn pConfig) {
    owner = eventManager;
    config = pConfig;
}
@Override
public final void run() 
{
        EventManager.getService(owner).prepare();
        EventManager.getService(owner).handle(config);
}
}
