package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.AndroidResourceSignature;

/** The signature of resource-id loads: the app's resources as they are now (Glide's AndroidResourceSignature). */
public final class ResourceSignature {
    public static Key obtain(Context context) {
        return AndroidResourceSignature.obtain(context);
    }
}
