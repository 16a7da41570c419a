/*
 * Opens an asset path as a ParcelFileDescriptor through the AssetManager given to the constructor,
 * and releases it by closing that descriptor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class ParcelFileDescriptorLoader extends AssetLoader<ParcelFileDescriptor> {
    public ParcelFileDescriptorLoader(AssetManager assets, String path) {
        super(assets, path);
    }

    @Override
    public void closeResource(ParcelFileDescriptor data) throws IOException {
        // Closing the descriptor releases the asset handle that openResource obtained.
        data.close();
    }

    @Override
    public ParcelFileDescriptor openResource(AssetManager assets, String path) throws IOException {
        // openFd throws an IOException for assets it cannot map, such as compressed ones, and that
        // exception propagates to the caller.
        return assets.openFd(path).getParcelFileDescriptor();
    }

    @Override
    public Class<ParcelFileDescriptor> getResourceClass() {
        return ParcelFileDescriptor.class;
    }
}
