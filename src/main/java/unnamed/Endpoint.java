package unnamed;

/**
 * Where a message goes: a mail address.
 */
public interface Endpoint {

    String getAddress();
}
