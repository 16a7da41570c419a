/*
 * Maps two consent switches to one of three levels, ordered from none to all.
 */
package unnamed;

public enum ConsentLevel {
    
    NONE,
    JAVA_ONLY,
    ALL;

    ConsentLevel () {
    }

    /**
     * allConsent only matters when javaConsent is true, so resolve(false, true) gives NONE.
     */
    public static ConsentLevel resolve(final boolean javaConsent, final boolean allConsent) {
        if (!javaConsent) {
            return (NONE);
        }
        else if (!allConsent) {
            return (JAVA_ONLY);
        }
        return (ALL);
    }

    ;
    public static ConsentLevel fromSettings(final AppSettings appSettings) {
        // Only a mode value of 2 counts as granted.
        return (resolve(appSettings.javaConsentMode == 2, appSettings.allConsentMode == 2));
    }

    ;
}
