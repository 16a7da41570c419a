/*
 * A Glide GifDrawable that passes its constructor arguments through unchanged and adds
 * getByteSize, which is GifDrawable's getSize under another name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/** An animated GIF drawable: Glide's GifDrawable; getByteSize is its size in bytes. */
public class AnimatedFrameDrawable extends GifDrawable {
    public AnimatedFrameDrawable(Context context, GifDecoder gifDecoder, Transformation<Bitmap> frameTransformation,
            int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        super(context, gifDecoder, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
    }

    public int getByteSize() {
        return getSize();
    }
}
