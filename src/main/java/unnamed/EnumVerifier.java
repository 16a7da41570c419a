package unnamed;

/** Tells whether a number is one of an enum's wire values. */
public interface EnumVerifier {
    boolean isInRange(int number);
}
