package unnamed;

/** The HTTP method of a request. */
public enum Method2 {
    GET,
    POST,
    PUT
}
