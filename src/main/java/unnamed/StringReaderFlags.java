package unnamed;

/**
 * Measurement flags for the client string reader.
 */
public final class StringReaderFlags implements StringReaderFlagsProvider {
    /**
     * The "measurement.client.string_reader" flag, defaulting to true.
     */
    public static final Flag<Boolean> stringReaderFlag;

    static {
        FlagFactory PROTOTYPE_FACTORY = new FlagFactory(PhenotypeUriCache.getUri(
            "com.google.android.gms.measurement"));

        // Created once when the class loads, with true as the flag's default.
        stringReaderFlag = PROTOTYPE_FACTORY
                .createFlag("measurement.client.string_reader", true);
    }

    /**
     * Always enabled.
     */
    @Override
    public final boolean isEnabled() {
        // Returns true whatever the flag holds. The flag is read only by isStringReaderEnabled.
        return true;
    }

    /**
     * Current value of the string reader flag.
     */
    @Override
    public final boolean isStringReaderEnabled() {
        return stringReaderFlag.get().booleanValue();
    }
}
