package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends AssetLoader<InputStream> {
	/**
	 * @param assetManager The AssetManager to open InputStreams from.
	 * @param assetPath    The path to the asset relative to the "assets/" folder.
	 */
	public AssetStreamLoader(AssetManager assetManager, String assetPath) {
		super(assetManager, assetPath);
	}

	@Override
	public Class<InputStream> getResourceClass() {
		return InputStream.class;
	}

	@Override
	public void closeResource(InputStream data) throws IOException {
		// Closes the stream that openResource returned.
		data.close();
	}

	@Override
	public InputStream openResource(AssetManager assetManager, String path) throws IOException {
		// The path is relative to the assets folder. Each call opens a new stream.
		return assetManager.open(path);
	}
}
