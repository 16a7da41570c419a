/*
 * Imitates the mail settings page and an SMTP-over-SSL server on the loopback address, both using
 * one self-signed certificate made at start. Each accepted message is written to a numbered file
 * rather than delivered to its recipients.
 */
package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * Stand-in for the two outside servers the feedback mail needs: the web page that holds the mail
 * account settings (https://www.mail-config.example/email.html) and the SMTP server over SSL
 * (smtp.qq.com). Both listen on 127.0.0.1. The page lists the account as elements with the ids
 * "user", "pass" and "address" and a value attribute each; the SMTP server takes AUTH, MAIL FROM,
 * RCPT TO and DATA and stores each message it accepts as a file N.eml in the mail folder. Its
 * certificate is made at start and written to a trust store (JKS, password "changeit") for the
 * app's run to trust.
 *
 *   java -cp target/classes standin.MailStandIn FOLDER [HTTP_PORT SMTP_PORT]
 */
public class MailStandIn {
    public static final String USER = "feedback@pdfreader.example";
    public static final String PASS = "stand-in";
    public static final String ADDRESS = "inbox@pdfreader.example";

    public final File folder;
    public final File trustStore;
    public final HttpsServer http;
    public final SSLServerSocket smtp;
    public final List<File> messages = new ArrayList<>();

    public MailStandIn(File folder, int httpPort, int smtpPort) throws Exception {
        this.folder = folder;
        folder.mkdirs();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=127.0.0.1");
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(System.currentTimeMillis()),
                        new Date(System.currentTimeMillis() - 86400000L), new Date(System.currentTimeMillis() + 86400000L),
                        name, keys.getPublic())
                        .addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")))
                        .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        keyStore.load(null, null);
        keyStore.setKeyEntry("smtp", keys.getPrivate(), password, new X509Certificate[]{certificate});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        KeyStore trusted = KeyStore.getInstance("JKS");
        trusted.load(null, null);
        trusted.setCertificateEntry("smtp", certificate);
        trustStore = new File(folder, "truststore.jks");
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, password);
        }

        http = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(context));
        http.createContext("/email.html", exchange -> {
            byte[] page = ("<html><body>"
                    + "<input id=\"user\" value=\"" + USER + "\">"
                    + "<input id=\"pass\" value=\"" + PASS + "\">"
                    + "<input id=\"address\" value=\"" + ADDRESS + "\">"
                    + "</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        http.start();

        smtp = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(smtpPort, 10,
                java.net.InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!smtp.isClosed()) {
                try (Socket socket = smtp.accept()) {
                    session(socket);
                } catch (IOException e) {
                    // the next connection is served; a closed socket ends the loop
                }
            }
        }, "smtp-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    public String configUrl() {
        return "https://127.0.0.1:" + http.getAddress().getPort() + "/email.html";
    }

    public int smtpPort() {
        return smtp.getLocalPort();
    }

    /** One SMTP conversation; a message is stored when its DATA ends with a lone ".". */
    public void session(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
        reply(out, "220 127.0.0.1 stand-in ESMTP");
        boolean authenticated = false;
        String line;
        while ((line = in.readLine()) != null) {
            String command = line.toUpperCase();
            if (command.startsWith("EHLO")) {
                reply(out, "250-127.0.0.1\r\n250 AUTH LOGIN PLAIN");
            } else if (command.startsWith("HELO")) {
                reply(out, "250 127.0.0.1");
            } else if (command.startsWith("AUTH PLAIN")) {
                String[] parts = line.split(" ");
                String token = parts.length > 2 ? parts[2] : readAfter(out, in, "334 ");
                String[] fields = decode(token).split("\0");
                authenticated = fields.length == 3 && USER.equals(fields[1]) && PASS.equals(fields[2]);
                reply(out, authenticated ? "235 2.7.0 Authentication successful" : "535 5.7.8 Authentication failed");
            } else if (command.startsWith("AUTH LOGIN")) {
                String[] parts = line.split(" ");
                String user = decode(parts.length > 2 ? parts[2] : readAfter(out, in, "334 VXNlcm5hbWU6"));
                String pass = decode(readAfter(out, in, "334 UGFzc3dvcmQ6"));
                authenticated = USER.equals(user) && PASS.equals(pass);
                reply(out, authenticated ? "235 2.7.0 Authentication successful" : "535 5.7.8 Authentication failed");
            } else if (command.startsWith("MAIL FROM") || command.startsWith("RCPT TO")) {
                // The sender and recipient addresses are not read, checked or recorded, and the
                // stored file holds only the DATA lines. A standard SMTP server, by contrast, adds
                // a Received trace header to each message it accepts.
                reply(out, authenticated ? "250 OK" : "530 5.7.0 Authentication required");
            } else if (command.startsWith("DATA")) {
                // DATA is accepted and stored whether or not the session has authenticated or
                // given MAIL FROM and RCPT TO. A standard SMTP server answers 503 to DATA that
                // comes before a valid MAIL FROM and RCPT TO.
                reply(out, "354 End data with <CR><LF>.<CR><LF>");
                StringBuilder message = new StringBuilder();
                while ((line = in.readLine()) != null && !line.equals(".")) {
                    message.append(line.startsWith("..") ? line.substring(1) : line).append("\r\n");
                }
                store(message.toString());
                reply(out, "250 OK stored");
            } else if (command.startsWith("RSET") || command.startsWith("NOOP")) {
                reply(out, "250 OK");
            } else if (command.startsWith("QUIT")) {
                reply(out, "221 Bye");
                return;
            } else {
                reply(out, "502 Command not implemented");
            }
        }
    }

    private synchronized void store(String message) throws IOException {
        File file = new File(folder, (messages.size() + 1) + ".eml");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(message.getBytes(StandardCharsets.UTF_8));
        }
        messages.add(file);
        notifyAll();
    }

    /** Waits up to the given time for the n-th stored message. */
    public synchronized File awaitMessage(int n, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (messages.size() < n && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return messages.size() >= n ? messages.get(n - 1) : null;
    }

    private static String readAfter(PrintWriter out, BufferedReader in, String prompt) throws IOException {
        reply(out, prompt);
        return in.readLine();
    }

    private static String decode(String base64) {
        return new String(java.util.Base64.getDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
    }

    private static void reply(PrintWriter out, String text) {
        out.print(text + "\r\n");
        out.flush();
    }

    public void stop() throws IOException {
        http.stop(0);
        smtp.close();
    }

    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "target/mail");
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8025;
        int smtpPort = args.length > 2 ? Integer.parseInt(args[2]) : 8465;
        MailStandIn standIn = new MailStandIn(folder, httpPort, smtpPort);
        System.out.println("mail settings page: " + standIn.configUrl());
        System.out.println("SMTP over SSL: 127.0.0.1:" + standIn.smtpPort());
        System.out.println("trust store: " + standIn.trustStore.getAbsolutePath() + " (password changeit)");
        System.out.println("messages are stored in " + folder.getAbsolutePath());
        Thread.currentThread().join();
    }
}
