package unnamed;

/**
 * Document-wide settings.
 */
public class Settings4 {

    /** Whether new streams are compressed. */
    public static boolean compress = true;
}
