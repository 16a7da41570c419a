/*
 * Builds a JavaMail Session from properties and exposes its transport as a ListenerDispatcher.
 * Callers connect with credentials, hand each payload over with its endpoints, then close. Every
 * MessagingException along this path is rethrown as AppException2 with the original attached as
 * cause.
 */
package unnamed;

import java.util.Properties;

import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;

/**
 * The mail settings (host, protocol, TLS) and the transport that sends with them.
 */
public class MailSession {
    public final Session session;

    public MailSession(Session session) {
        this.session = session;
    }

    public static MailSession getInstance(Properties props) {
        return new MailSession(Session.getInstance(props));
    }

    /** The transport of the session's "mail.transport.protocol". */
    public ListenerDispatcher getTransport() throws AppException2 {
        try {
            // A missing or unknown provider fails here, before any dispatcher is returned.
            final Transport transport = session.getTransport();
            return new ListenerDispatcher() {
                @Override
                public void connect(String user, String password) throws AppException2 {
                    try {
                        transport.connect(user, password);
                    } catch (MessagingException e) {
                        throw failure(e);
                    }
                }

                @Override
                public void handle(Payload payload, Endpoint[] endpoints) throws AppException2 {
                    // Holds one address per endpoint, in the same order. An endpoint address that
                    // cannot be parsed aborts the whole send before anything is sent.
                    Address[] to = new Address[endpoints.length];
                    try {
                        for (int i = 0; i < endpoints.length; i++) {
                            to[i] = new InternetAddress(endpoints[i].getAddress());
                        }
                        ((MailMessage) payload).message.saveChanges();
                        transport.sendMessage(((MailMessage) payload).message, to);
                    } catch (MessagingException e) {
                        throw failure(e);
                    }
                }

                @Override
                public void close() throws AppException2 {
                    try {
                        transport.close();
                    } catch (MessagingException e) {
                        throw failure(e);
                    }
                }
            };
        } catch (MessagingException e) {
            throw failure(e);
        }
    }

    static AppException2 failure(MessagingException cause) {
        // Keeps the JavaMail text as the message, and uses initCause so the original exception and
        // its stack trace stay reachable.
        AppException2 e = new AppException2(cause.getMessage());
        e.initCause(cause);
        return e;
    }
}
