/*
 * Wraps a JavaMail MimeMessage built on a MailSession's session. Each setter forwards to it and
 * rethrows any MessagingException as an AppException2, through MailSession.failure, keeping the
 * message and cause. The session's transport later sends it.
 */
package unnamed;

import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * A plain-text mail of a MailSession: subject, text and sender.
 */
public class MailMessage implements Payload {
    public final MimeMessage message;

    public MailMessage(MailSession session) {
        message = new MimeMessage(session.session);
    }

    public void setSubject(String subject) throws AppException2 {
        try {
            message.setSubject(subject);
        } catch (MessagingException e) {
            throw MailSession.failure(e);
        }
    }

    public void setText(String text) throws AppException2 {
        try {
            message.setText(text);
        } catch (MessagingException e) {
            throw MailSession.failure(e);
        }
    }

    public void setFrom(SerializableBase from) throws AppException2 {
        try {
            // InternetAddress parses from.getAddress(), so a malformed sender fails here as
            // AppException2, because AddressException is a MessagingException.
            message.setFrom(new InternetAddress(from.getAddress()));
        } catch (MessagingException e) {
            throw MailSession.failure(e);
        }
    }
}
