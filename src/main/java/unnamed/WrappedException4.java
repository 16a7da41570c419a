/*
 * Checked exception that stores an optional wrapped Exception and reports it through getCause.
 */
package unnamed;

public class WrappedException4 extends Exception {
  public Exception cause;

  public WrappedException4(String format) {
    super(format);
  }

  public WrappedException4(String format, Exception cause) {
    super(format);
    this.cause = cause;
  }

  @Override public Throwable getCause() {
    return cause;
  }
}
