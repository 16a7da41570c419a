package unnamed;

import com.bumptech.glide.load.model.GlideUrl;

/** A URL model: Glide's GlideUrl. */
public class UrlModel extends GlideUrl {
    public UrlModel(String url) {
        super(url);
    }
}
