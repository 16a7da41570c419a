package unnamed;

import java.io.Serializable;

/**
 * Base of the mail addresses a message is sent from or to.
 */
public abstract class SerializableBase implements Endpoint, Serializable {
}
