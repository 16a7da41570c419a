package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/** Where the HTTP cache lives and how large it may grow (2% of the disk, 5 to 50 MB). */
public final class CacheDirs {
    public static File defaultCacheDir(Context context) {
        File cache = new File(context.getApplicationContext().getCacheDir(), "http-cache");
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    public static long maxCacheSize(File dir) {
        long size = 5L * 1024 * 1024;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50;
        } catch (IllegalArgumentException e) {
            // Keeps the minimum size.
        }
        return Math.max(Math.min(size, 50L * 1024 * 1024), 5L * 1024 * 1024);
    }
}
