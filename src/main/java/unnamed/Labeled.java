package unnamed;

/** Gives the user-agent label sent with installations requests. */
public interface Labeled {
    String getLabel();
}
