package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs HTTP requests synchronously through an OkHttp client. When no client is given, it builds
 * one with a disk cache whose directory and size are derived from the context or directory, and it
 * keeps a reference to the client's cache.
 */
public final class OkHttpStack implements RequestExecutor {
  public final Call.Factory client;
  public final Cache cache;
  public boolean cacheEnabled = true;

  public OkHttpStack(Context context) {
    this(CacheDirs.defaultCacheDir(context));
  }

  public OkHttpStack(File cacheDir) {
    this(cacheDir, CacheDirs.maxCacheSize(cacheDir));
  }

  public OkHttpStack(File cacheDir, long maxSize) {
    this(new OkHttpClient.Builder().cache(new Cache(cacheDir, maxSize)).build());
    cacheEnabled = false;
  }

  public OkHttpStack(OkHttpClient client) {
    this.client = client;
    this.cache = client.cache();
  }

  @Override
  public Response execute2(Request request) throws IOException {
    // Blocks the calling thread until the response arrives; the caller must close the returned
    // Response.
    return this.client.newCall(request).execute();
  }
}
