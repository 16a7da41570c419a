package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

/** Builds a model loader. */
public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(LoaderOptions options);
}
