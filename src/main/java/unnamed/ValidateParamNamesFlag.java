/*
 * Exposes a boolean flag, true by default, made by FlagFactory under the
 * com.google.android.gms.measurement URI; the method returns its current value.
 */
package unnamed;

public final class ValidateParamNamesFlag implements ValidateParamNamesFeature {

    public static final Flag<Boolean> VALIDATE_PARAM_NAMES_FLAG =
            new FlagFactory(PhenotypeUriCache.getUri("com.google.android.gms.measurement"))
                    .createFlag("measurement.sdk.collection.validate_param_names_alphabetical", true);

    @Override
    public final boolean validateParamNamesAlphabetical() {
        return VALIDATE_PARAM_NAMES_FLAG.get().booleanValue();
    }

}
