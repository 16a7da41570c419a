package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

// Sub-class of BufferedInputStream with extra checks for limits on size and timeout
public final class TimeoutBufferedInputStream extends BufferedInputStream {
  public final int initialLimit;
  public final boolean limited;
  public long timeoutNanos = 0;
  public int remaining;
  public long startNanos;
  public boolean interrupted;
  private int remainingAtMark;

  /**
   * An instance that is already this type is returned as is, so bufferSize and limit are ignored
   * in that case.
   */
  public static TimeoutBufferedInputStream wrap(InputStream delegate, int bufferSize, int limit) {
    if (delegate instanceof TimeoutBufferedInputStream) {
      return (TimeoutBufferedInputStream) delegate;
    } else {
      return new TimeoutBufferedInputStream(delegate, bufferSize, limit);
    }
  }

  public TimeoutBufferedInputStream(InputStream delegate, int bufferSize, int limit) {
    super(delegate, bufferSize);
    Checks.checkArgument(limit >= 0);
    initialLimit = limit;
    remaining = limit;
    // A limit of 0 means no limit, and remaining is then never checked.
    limited = initialLimit != 0;
    startNanos = System.nanoTime();
  }

  public final boolean isTimedOut() {
    if (timeoutNanos == 0) {
      return false;
    } else {
      long now = System.nanoTime();
      // Comparing the difference of two nanoTime values keeps the check right even if the counter
      // wraps.
      return now - startNanos > timeoutNanos;
    }
  }

  public TimeoutBufferedInputStream setTimeout(long startNanos, long timeoutMillis) {
    this.startNanos = startNanos;
    // Zero disables the timeout; e.g. 5000 ms is stored as 5,000,000,000 ns.
    this.timeoutNanos = timeoutMillis * 1000000;
    return this;
  }

  @Override
  public int read(byte[] array, int byteOffset, int byteCount) throws IOException {
    // After an interrupt, or once the limit is used up, every later read reports end of stream.
    if (interrupted || (limited && remaining <= 0)) {
      return -1;
    }

    // Thread.interrupted clears the thread's flag, so the interrupt is kept in the field.
    if (Thread.interrupted()) {
      interrupted = true;
      return -1;
    }

    if (isTimedOut()) {
      throw new SocketTimeoutException("Read timeout");
    }

    // Caps the request so the limit is never passed; e.g. remaining 10 and byteCount 100 reads at
    // most 10.
    if (limited && byteCount > remaining) {
      byteCount = remaining;
    }

    try {
      byteCount = super.read(array, byteOffset, byteCount);
      remaining -= byteCount;
      return byteCount;
    } catch (SocketTimeoutException e) {
      // Not really an error, probably means blocking operation `read` was timed out
      return 0;
    }
  }

  /**
   * Read all bytes from this stream.
   *
   * @param maxSize limit of number of bytes to read. 0 means no limitation
   * @return ByteBuffer wrapping a copy of the data that was read.
   *
   * @throws IOException if reading from the stream fails
   */
  public ByteBuffer readAll(int maxSize) throws IOException {
    Checks.checkArgument(maxSize >= 0, "maxSize must be 0 (unlimited) or larger");
    boolean unlimited = maxSize <= 0;
    // The buffer is at most 0x8000 bytes; a smaller maxSize gets a buffer of exactly that size.
    final int inputBufferSize = unlimited || maxSize >= 0x8000 ? 0x8000 : maxSize;
    byte[] inputBuffer = new byte[inputBufferSize];
    ByteArrayOutputStream output = new ByteArrayOutputStream(inputBufferSize);

    int remaining = maxSize;
    for (; ; ) {
      // A read may return 0 after a socket timeout; the loop simply reads again.
      int count = read(inputBuffer);
      if (count == -1) {
        break;
      }
      if (unlimited) {
        output.write(inputBuffer, 0, count);
      } else {
        // The last chunk is trimmed so the output holds exactly maxSize bytes; e.g. maxSize 100
        // and reads of 60 and 60 write 60 and then 40.
        if (count >= remaining) {
          output.write(inputBuffer, 0, remaining);
          break;
        }
        remaining -= count;
        output.write(inputBuffer, 0, count);
      }
    }
    return ByteBuffer.wrap(output.toByteArray());
  }

  @Override
  public synchronized void mark(int readlimit) {
    super.mark(readlimit);
    remainingAtMark = remaining;
  }

  @Override
  public void reset() throws IOException {
    super.reset();
    // Restores remaining to the value it had when the mark was set.
    remaining = remainingAtMark;
  }
}
