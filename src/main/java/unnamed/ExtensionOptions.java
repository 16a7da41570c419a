package unnamed;

/**
 * Options handed with the enveloped content to each recipient's information.
 */
public interface ExtensionOptions {
}
