package unnamed;

/** The kind of client in a {@link ClientInfoBase}. */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
