/*
 * Wraps an input stream and copies the bytes returned by read to a LogOutputStream built from the
 * given logger. Bytes are copied raw, or through writeEscaped when hexMode is set, and callers get
 * the wrapped stream's results unchanged.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;

public class LoggingInputStream extends FilterInputStream {
    public boolean logEnabled = false;
    public boolean hexMode = false;
    public OutputStream logStream;

    public LoggingInputStream(InputStream inputstream, ConsoleLogger logger) {
        super(inputstream);
        // Logging starts enabled only if the logger accepts FINEST; setLogEnabled can override
        // this later.
        logEnabled = logger.isLoggable(Level.FINEST);
        logStream = new LogOutputStream(logger);
    }

    public void setHexMode(boolean flag) {
        hexMode = flag;
    }

    public void setLogEnabled(boolean flag) {
        logEnabled = flag;
    }

    // Writes a byte in readable form: high bytes as "M-", CR/LF/TAB as escapes, other controls as "^X"
    public final void writeEscaped(int i) throws IOException {
        // Masking with 0xff turns a negative buffer byte such as -1 into 255. A byte above 127
        // gets the M- prefix and loses its high bit, so it then falls into the same cases as 0 to
        // 127.
        int j = i & 0xff;
        if (j > 127) {
            logStream.write(77);
            logStream.write(45);
            j &= 0x7f;
        }
        if (j == 13) {
            logStream.write(92);
            logStream.write(114);
        } else if (j == 10) {
            logStream.write(92);
            logStream.write(110);
            // The line-feed case also emits the raw byte after its escape.
            logStream.write(10);
        } else if (j == 9) {
            logStream.write(92);
            logStream.write(116);
        } else if (j < 32) {
            logStream.write(94);
            logStream.write(j + 64);
        } else {
            logStream.write(j);
        }
    }

    @Override
    public int read() throws IOException {
        int i = in.read();
        // An end-of-stream -1 is returned but never logged.
        if (logEnabled && i != -1) {
            if (hexMode) {
                writeEscaped(i);
            } else {
                logStream.write(i);
            }
        }
        return i;
    }

    @Override
    public int read(byte[] abyte0, int i, int j) throws IOException {
        int k = in.read(abyte0, i, j);
        // Only the k bytes actually read, starting at offset i, are logged; a result of -1 logs
        // nothing.
        if (logEnabled && k != -1) {
            if (hexMode) {
                for (int l = 0; l < k; l++) {
                    writeEscaped(abyte0[i + l]);
                }
            } else {
                logStream.write(abyte0, i, k);
            }
        }
        return k;
    }
}
