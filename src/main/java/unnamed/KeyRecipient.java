package unnamed;

/**
 * A party able to recover the content key of enveloped data; each kind of recipient information
 * takes the kind of recipient it needs.
 */
public interface KeyRecipient {
}
