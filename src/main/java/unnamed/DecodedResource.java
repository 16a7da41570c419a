package unnamed;

import com.bumptech.glide.load.engine.Resource;

/** A decoded resource: Glide's Resource. */
public interface DecodedResource<Z> extends Resource<Z> {
}
