/*
 * Builds MIME multipart boundary strings and message identifiers by combining a shared atomic
 * counter, a hash value and the current time; the counter keeps repeated calls within one process
 * distinct.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class MimeIds {
    public static AtomicInteger id = new AtomicInteger();

    public static String generateBoundary() {
        StringBuilder stringbuilder = new StringBuilder();
        // The hash of a freshly created builder serves as an extra varying number next to the
        // counter and the clock.
        long sysTime = (long) stringbuilder.hashCode();
        stringbuilder.append("----=_Part_");
        stringbuilder.append(id.getAndIncrement());
        stringbuilder.append("_");
        stringbuilder.append(sysTime);
        stringbuilder.append('.');
        stringbuilder.append(System.currentTimeMillis());
        return stringbuilder.toString();
    }

    public static String generateMessageId(MailMessage msg) {
        String addrDom;
        Response2 ht = Response2.fromMessage(msg);
        if (ht != null) {
            addrDom = ht.getDomain();
        } else {
            addrDom = "jakartamailuser@localhost";
        }
        // Keeps the text from the last '@' onward, including the '@', so "user@host" leaves
        // "@host" and the identifier ends with it.
        int uidx = addrDom.lastIndexOf(64);
        if (uidx >= 0) {
            addrDom = addrDom.substring(uidx);
        }
        StringBuilder stringbuilder = new StringBuilder();
        long sysTime = (long) stringbuilder.hashCode();
        stringbuilder.append(sysTime);
        stringbuilder.append('.');
        stringbuilder.append(id.getAndIncrement());
        stringbuilder.append('.');
        stringbuilder.append(System.currentTimeMillis());
        stringbuilder.append(addrDom);
        return stringbuilder.toString();
    }
}
