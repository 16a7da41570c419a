/*
 * IllegalStateException that stores its cause in its own field and returns it from getCause.
 */
package unnamed;

public class WrappedIllegalStateException extends IllegalStateException {
   public Throwable cause;

   public WrappedIllegalStateException(String message, Throwable cause) {
      super(message);
      this.cause = cause;
   }

   @Override
   public Throwable getCause() {
      return this.cause;
   }
}
