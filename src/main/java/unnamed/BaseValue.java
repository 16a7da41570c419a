package unnamed;

/** Base of the scalar value holders. */
public abstract class BaseValue {
}
