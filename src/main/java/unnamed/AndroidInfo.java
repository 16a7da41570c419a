package unnamed;

/** The Android details of a {@link ClientInfoBase}. */
public abstract class AndroidInfo {
}
