package unnamed;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class MimeContentTypes {

    /**
     * Null when the property is unset or the class or method cannot be found; the content type is
     * then returned unchanged.
     */
    public static Method cleanContentTypeMethod = null;

    /**
     * Passes the content type through the static cleanContentType method of the class
     * named by the mail.mime.contenttypehandler system property, if one was found.
     * Returns the content type unchanged otherwise or when the call fails.
     */
    public static String cleanContentType(NameEncoder encoder, String content) {
        if (cleanContentTypeMethod != null) {
            try {
                // The handler method is static, so the receiver is null. Any exception, including
                // a non-String result failing the cast, falls through to the original content.
                Object result = cleanContentTypeMethod.invoke(null, encoder, content);
                return (String) result;
            } catch (Exception e) {
            }
        }
        return content;
    }

    static {
        Method method = null;
        try {
            String cth = System.getProperty("mail.mime.contenttypehandler");
            if (cth != null) {
                Class cl = null;
                // try the context class loader first, then the default one
                ClassLoader ccl = getContextClassLoader2();
                if (ccl != null) {
                    try {
                        // initialize is false, so the handler's static initializer runs only when
                        // the method is first invoked.
                        cl = Class.forName(cth, false, ccl);
                    } catch (ClassNotFoundException ex) {
                        // ignore it
                    }
                }
                if (cl == null) {
                    cl = Class.forName(cth);
                }
                Class[] cargs = new Class[]{
                        NameEncoder.class,
                        String.class
                };
                // The handler must declare a public static cleanContentType(NameEncoder, String).
                method = cl.getMethod("cleanContentType", cargs);
            } else {
                method = null;
            }
        } catch (ClassNotFoundException e) {
            method = null;
        } catch (NoSuchMethodException e) {
            method = null;
        } catch (RuntimeException e) {
            method = null;
        } finally {
            // Runs on every path; an Error not caught above still propagates after null is stored.
            cleanContentTypeMethod = method;
        }
    }

    public static ClassLoader getContextClassLoader2() {
        // doPrivileged lets the lookup work under a security manager; a SecurityException yields
        // null, so the default loader is used.
        return AccessController.doPrivileged((PrivilegedAction<ClassLoader>) () -> {
            ClassLoader v = null;
            try {
                v = Thread.currentThread().getContextClassLoader();
            } catch (SecurityException ex) {
                // ignore...
            }
            return v;
        });
    }
}
