package unnamed;

/** Settings attached to a Value. */
public class Settings3 {

    /** The shared instance new settings are created through. */
    public static final Settings3 INSTANCE = new Settings3();

    public boolean configured;
    public boolean started;

    public Settings3 create() {
        return new Settings3();
    }

    public void configure() {
        configured = true;
    }

    public void start() {
        started = true;
    }
}
