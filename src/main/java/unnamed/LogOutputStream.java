package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.logging.Level;

/**
 * Gathers what is written into lines and logs each line at FINEST; CR, LF or CR LF end a line.
 */
public class LogOutputStream extends OutputStream {
    public final ConsoleLogger logger;
    public final ByteArrayOutputStream line = new ByteArrayOutputStream();
    public int last = -1;

    public LogOutputStream(ConsoleLogger logger) {
        this.logger = logger;
    }

    @Override
    public void write(int b) {
        b &= 0xff;
        if (b == '\r') {
            logLine();
        } else if (b == '\n') {
            if (last != '\r') {
                logLine();
            }
        } else {
            line.write(b);
        }
        last = b;
    }

    public void logLine() {
        logger.log(Level.FINEST, line.toString());
        line.reset();
    }
}
