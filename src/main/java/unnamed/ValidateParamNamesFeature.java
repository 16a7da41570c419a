package unnamed;

/** Whether parameter names are validated in alphabetical order. */
public interface ValidateParamNamesFeature {
    boolean validateParamNamesAlphabetical();
}
