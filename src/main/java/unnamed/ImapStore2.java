package unnamed;

/** The store class the "imap" provider names; the "imaps" store builds on it. */
public class ImapStore2 {
}
