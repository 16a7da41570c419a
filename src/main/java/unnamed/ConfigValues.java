package unnamed;

/** A set of configuration values: a flag, a ratio, a count, a name and a size. */
public interface ConfigValues {
    boolean getFlag();

    double getRatio();

    long getCount();

    String getName();

    long getSize();
}
