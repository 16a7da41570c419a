/*
 * Default mail provider that registers the SMTP type under the name "smtp", with BaseResolver as
 * its resolver.
 */
package unnamed;

/**
 * Smtp mail provider.
 */
@DefaultProvider
public class SmtpProvider extends MailProviderBase {

    public SmtpProvider () {
        super(Type.SMTP, "smtp", BaseResolver.class.getName(), "Oracle", null);
    }
}
