/*
 * Logger that discards every message and line and reports no level as loggable, so callers that
 * check isLoggable skip logging.
 */
package unnamed;

public class NoOpLogger extends AbstractLogger {
   @Override
   public void writeMessage(int level, Object message) {
   }

   @Override
   public void writeMessageWithError(int level, Object message, Throwable error) {
   }

   @Override
   public void writeLine(String line) {
   }

   public void initialize(String category) {
   }

   @Override
   public boolean isLoggable(int level) {
      return false;
   }
}
