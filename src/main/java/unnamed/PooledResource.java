package unnamed;

import com.bumptech.glide.load.engine.Resource;

/** A resource that can be recycled into a pool: Glide's Resource. */
public interface PooledResource<Z> extends Resource<Z> {
}
