package unnamed;

/**
 * Opens a settings page by its address.
 */
public class ConfigLoader {

    public static ConfigSource fromUrl(String url) {
        return new ConfigSource(url);
    }
}
