package unnamed;

/** Base of the pluggable components. */
public abstract class BaseComponent {
}
