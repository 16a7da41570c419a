package unnamed;

/** Settings attached to a Value. */
public class Settings3 {
}
