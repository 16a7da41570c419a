package unnamed;

/**
 * Something that carries a qualified XML name.
 */
public interface QNameHolder {
}
