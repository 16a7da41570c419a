package unnamed;

/** The consent modes read by ConsentLevel (2 = granted). */
public class AppSettings {
    public int javaConsentMode;
    public int allConsentMode;
}
