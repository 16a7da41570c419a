package unnamed;

import javax.mail.internet.InternetAddress;

/**
 * An internet mail address such as "name@example.org".
 */
public class Response2 extends SerializableBase {
    public final String address;

    public Response2(String address) {
        this.address = address;
    }

    /** The local address of the message's session (mail.from, else user@host), or null. */
    public static Response2 fromMessage(MailMessage msg) {
        InternetAddress local = InternetAddress.getLocalAddress(msg.message.getSession());
        return local == null ? null : new Response2(local.getAddress());
    }

    /** The whole address; callers take the part from the '@' on. */
    public String getDomain() {
        return address;
    }

    @Override
    public String getAddress() {
        return address;
    }
}
