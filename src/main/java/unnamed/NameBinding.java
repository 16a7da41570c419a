package unnamed;

/**
 * The namespace a prefix is bound to.
 */
public class NameBinding {
    public String uri;
}
