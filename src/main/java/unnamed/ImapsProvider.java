package unnamed;

/**
 * Protocol provider for the <em>imaps</em> protocol.
 */

@DefaultProvider
public class ImapsProvider extends MailProviderBase {

  public ImapsProvider() {

    // Registers a store provider for the imaps protocol name, backed by ImapStore.
    super(MailProviderBase.Type.STORE, "imaps", ImapStore.class.getName(), "Oracle", null);
  }

}
