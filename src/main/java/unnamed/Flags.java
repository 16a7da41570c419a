package unnamed;

/** Four on/off switches, read through FlagsProvider. */
public interface Flags {
    boolean isEnabled01();

    boolean isEnabled02();

    boolean isEnabled03();

    boolean isEnabled04();
}
