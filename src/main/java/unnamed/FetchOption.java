package unnamed;

/** Which source a fetch reads from. */
public enum FetchOption {
    PRIMARY
}
