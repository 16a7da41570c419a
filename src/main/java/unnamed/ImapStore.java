/*
 * Subclass of ImapStore2 that adds no members and inherits all its behaviour.
 */
package unnamed;

public class ImapStore extends ImapStore2 {

}
