package unnamed;

/** A value with a number (an enum's wire value). */
public interface Identifiable {
    int getNumber();
}
