/*
 * IOException subtype that adds only a fixed serialization id.
 */
package unnamed;

import java.io.IOException;

public class IoFailureException extends IOException {
    private static final long serialVersionUID = 4280468026581616424L;

}
