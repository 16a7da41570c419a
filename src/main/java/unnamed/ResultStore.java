/*
 * Contract for a store of Glide resources keyed by CacheKey, with result listeners, clearing and a
 * priority setting.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface ResultStore
{

    interface ResultListener
    {

        void onResult(Resource<?> resource);

    }

    void addListener(ResultListener listener);

    void clear();

    Resource<?> get(CacheKey key);

    Resource<?> put(CacheKey key, Resource<?> resource);

    void setPriority(int priority);

}
