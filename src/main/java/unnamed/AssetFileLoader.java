package unnamed;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/** Loads an asset file as a Glide DataFetcher; subclasses open and release it. */
public abstract class AssetFileLoader<T> implements DataFetcher<T> {
    public final AssetManager assets;
    public final String path;
    public T data;

    public AssetFileLoader(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super T> callback) {
        try {
            data = open(assets, path);
        } catch (IOException e) {
            callback.onLoadFailed(e);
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
            release(data);
        } catch (IOException e) {
            // Nothing more can be done about a failed release.
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<T> getDataClass() {
        return getType();
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract void release(T data) throws IOException;

    public abstract T open(AssetManager assets, String path) throws IOException;

    public abstract Class<T> getType();
}
