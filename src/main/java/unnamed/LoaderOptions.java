package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

/** Hands out the model loader registered for a model and data class. */
public interface LoaderOptions {
    <T, Y> ModelLoader<T, Y> getModelLoader(Class<T> modelClass, Class<Y> dataClass);
}
