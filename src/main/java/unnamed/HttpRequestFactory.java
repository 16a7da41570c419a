package unnamed;

/** The crash-report client's request factory, which AppInitializer hands to its requests. */
public class HttpRequestFactory {
}
