/*
 * Adapts asset loading to Glide's DataFetcher contract. loadData opens the resource at once on the
 * calling thread and reports it, or the IOException, to the callback. The opened value is kept in
 * data so that cleanup can later close it through the subclass.
 */
package unnamed;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/** Loads an asset as a Glide DataFetcher; subclasses open and close the resource. */
public abstract class AssetLoader<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public AssetLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super T> callback) {
        try {
            // data is assigned only on success, so cleanup after a failed open finds null and
            // closes nothing.
            data = openResource(assetManager, assetPath);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            // Returning here keeps onDataReady from being called after a failure.
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            closeResource(data);
        } catch (IOException e) {
            // Nothing more can be done about a failed close.
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<T> getDataClass() {
        return getResourceClass();
    }

    @Override
    public DataSource getDataSource() {
        // LOCAL tells Glide the data came from the device, not from a remote source.
        return DataSource.LOCAL;
    }

    public abstract Class<T> getResourceClass();

    public abstract void closeResource(T data) throws IOException;

    public abstract T openResource(AssetManager assetManager, String path) throws IOException;
}
