package unnamed;

import org.jsoup.Jsoup;

import java.io.IOException;

/**
 * A settings page at an address; get() fetches and parses it.
 */
public class ConfigSource {
    public final String url;

    public ConfigSource(String url) {
        this.url = url;
    }

    public ClassNode get() throws IOException {
        return new ClassNode(Jsoup.connect(url).get());
    }
}
