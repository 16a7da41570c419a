/*
 * Drives the feedback form and the rating dialog under Robolectric and checks the mail each one
 * produces, by pointing the pdfreader.mail system properties at a MailStandIn server on the
 * loopback address. startStandIn starts the server, sets the config URL, host, port and trust
 * store properties, and replaces the JVM-wide default HTTPS socket factory. stopStandIn stops the
 * server, restores the factory and clears every property it set, so each test starts from the same
 * state. received() turns the first stored message file into a MimeMessage that the tests assert
 * on.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.pdfreader.ui2.activity.HomeActivity;
import com.xmzss.pdfreader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import standin.MailStandIn;
import unnamed.RateDialog;

/** Feedback and rating forms send their text by mail, here to the local stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackMailTest {
    /**
     * A new server per test; its config URL, SMTP port and trust store file feed the properties
     * set in startStandIn.
     */
    private MailStandIn mail;
    /**
     * Default HTTPS socket factory as it was before setup; the default is process-wide, so
     * stopStandIn puts it back and later test classes do not keep this test's trust settings.
     */
    private javax.net.ssl.SSLSocketFactory sslBefore;

    @Before
    public void startStandIn() throws Exception {
        // A new temporary directory per test keeps messages from earlier tests out of what
        // awaitMessage returns.
        mail = new MailStandIn(Files.createTempDirectory("mail").toFile(), 0, 0);
        System.setProperty("pdfreader.mail.config", mail.configUrl());
        System.setProperty("pdfreader.mail.host", "127.0.0.1");
        System.setProperty("pdfreader.mail.port", String.valueOf(mail.smtpPort()));
        System.setProperty("javax.net.ssl.trustStore", mail.trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        // the settings page is fetched over https: trust the stand-in's certificate
        javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance("X509");
        // A null KeyStore makes the factory load the JVM default trust store, which JSSE reads
        // from the javax.net.ssl.trustStore properties set just above, so those properties must be
        // set before this call.
        trust.init((java.security.KeyStore) null);
        javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
        // No key managers, so the client presents no certificate; a null SecureRandom leaves the
        // choice to the provider.
        context.init(null, trust.getTrustManagers(), null);
        // Saved before the replacement on the next line so teardown can restore it.
        sslBefore = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    @After
    public void stopStandIn() throws Exception {
        mail.stop();
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sslBefore);
        // The port property matters most here: unreachableServerKeepsTheForm overwrites it, and it
        // must not carry into the next test.
        for (String key : new String[]{"pdfreader.mail.config", "pdfreader.mail.host", "pdfreader.mail.port",
                "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword"}) {
            System.clearProperty(key);
        }
    }

    /**
     * Asks MailStandIn.awaitMessage for a stored message file; a null result fails the test with
     * the message below.
     */
    private MimeMessage received() throws Exception {
        File file = mail.awaitMessage(1, 30000);
        assertNotNull("a message reached the SMTP stand-in", file);
        try (FileInputStream in = new FileInputStream(file)) {
            // The Session with empty Properties is only needed by the MimeMessage constructor to
            // parse the file; nothing is sent.
            return new MimeMessage(Session.getInstance(new Properties()), in);
        }
    }

    @Test
    public void feedbackFormIsMailed() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.input)).setText("Pages turn slowly");
        ((EditText) feedback.findViewById(R.id.email)).setText("reader@example.com");
        // Picks the first option on the form; the subject checked below is the one expected for
        // this choice.
        feedback.findViewById(R.id.select1).performClick();
        feedback.findViewById(R.id.save).performClick();

        MimeMessage message = received();
        assertEquals("性能问题", message.getSubject());
        // The body is the typed text, a blank line, then the typed address; CRLF is turned into LF
        // and trailing whitespace is trimmed so line endings from the mail transfer do not affect
        // the comparison.
        assertEquals("Pages turn slowly\n\nreader@example.com", message.getContent().toString().replace("\r\n", "\n").trim());
        // The sender is the server's own account, not the address typed into the form.
        assertEquals(MailStandIn.USER, message.getFrom()[0].toString());
        // The form may close only after the send finishes, so this loop runs the paused main
        // looper every 50 ms, up to 100 rounds (about 5 s).
        for (int i = 0; i < 100 && !feedback.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the form closes after sending", feedback.isFinishing());
    }

    @Test
    public void unreachableServerKeepsTheForm() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so a connection to it is refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Overrides the port set in startStandIn for this test only; teardown clears it.
        System.setProperty("pdfreader.mail.port", String.valueOf(closedPort));
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.input)).setText("Pages turn slowly");
        ((EditText) feedback.findViewById(R.id.email)).setText("reader@example.com");
        feedback.findViewById(R.id.save).performClick();
        // Waits up to 200 rounds of 50 ms (about 10 s) for the failure toast, running posted
        // main-thread work on each round.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the failure is shown", ShadowToast.getLatestToast());
        // On failure the form stays open and keeps the typed text, so the user can retry.
        assertFalse(feedback.isFinishing());
        assertEquals("Pages turn slowly", ((EditText) feedback.findViewById(R.id.input)).getText().toString());
    }

    @Test
    public void lowRatingFeedbackIsMailed() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RateDialog dialog = new RateDialog(home, null, true);
        dialog.show();
        // The subject asserted below is "3", the same value passed here.
        MinePageTest.tapStar(dialog, 3);
        ((EditText) dialog.findViewById(R.id.editText)).setText("Needs a dark theme");
        dialog.findViewById(R.id.submit).performClick();

        MimeMessage message = received();
        assertEquals("3", message.getSubject());
        assertEquals("Needs a dark theme", message.getContent().toString().trim());
    }
}
