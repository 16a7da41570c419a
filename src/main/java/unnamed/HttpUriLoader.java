/*
 * A Glide model loader for Uri models with an http or https scheme. It converts the Uri to a
 * UrlModel built from its string form and delegates to whichever loader is registered for UrlModel
 * to InputStream. Factory fetches that delegate from the loader options when Glide builds this
 * loader.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public class HttpUriLoader implements ModelLoader<Uri, InputStream> {
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<UrlModel, InputStream> delegate;

  public HttpUriLoader(ModelLoader<UrlModel, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      Uri model, int width, int height, Options options) {
    // Width, height and options pass through unchanged, so sizing and caching are left to the
    // delegate.
    return delegate.buildLoadData(new UrlModel(model.toString()), width, height, options);
  }

  @Override
  public boolean handles(Uri model) {
    // The scheme match is exact and case-sensitive. A Uri with no scheme gives null, which the set
    // does not contain, so that Uri is not handled.
    return SUPPORTED_SCHEMES.contains(model.getScheme());
  }

  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> build(LoaderOptions options) {
      return new HttpUriLoader(options.getModelLoader(UrlModel.class, InputStream.class));
    }
  }
}
