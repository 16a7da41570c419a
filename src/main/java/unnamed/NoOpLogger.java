package unnamed;

public class NoOpLogger extends AbstractLogger {
   @Override
   public void log(int level, Object message) {
   }

   @Override
   public void logWithThrowable(int level, Object message, Throwable error) {
   }

   @Override
   public void initialize(String category) {
   }

   /**
    * Every level reports disabled, and every log call discards its input.
    */
   @Override
   public boolean isLevelEnabled(int level) {
      return false;
   }
}
