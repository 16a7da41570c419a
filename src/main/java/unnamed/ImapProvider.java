/*
 * Registers the IMAP store class as a STORE provider for protocol imap.
 */
package unnamed;

@DefaultProvider
public class ImapProvider extends MailProviderBase {
    public ImapProvider() {
        super(MailProviderBase.Type.STORE, "imap", ImapStore2.class.getName(), "Oracle", null);
    }
}
