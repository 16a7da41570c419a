/*
 * Logging front end that writes to Android logcat and hands warnings and errors to a background
 * scheduler. Each LevelLogger is built with this logger, a level matching the android.util.Log
 * priorities (6 error, 5 warn, 4 info, 3 debug, 2 verbose) and two flags. logInternal prints to
 * logcat under a lazily cached tag when the level is loggable, and for level 5 and above it posts
 * a LogTask to the hub's scheduler. formatMessage and formatArg turn a message and up to three
 * arguments into one line; the sanitize flag swaps numbers, exceptions and unknown objects for
 * coarser text.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

public final class FirebaseLogger extends BaseFetcher implements MeasurementLog {
   /**
    * Filled in by getTag on first use and not refreshed afterwards.
    */
   public String tag;
   public final LevelLogger errorLogger;
   public final LevelLogger truncatedErrorLogger;
   public final LevelLogger obfuscatedErrorLogger;
   public final LevelLogger warnLogger;
   public final LevelLogger truncatedWarnLogger;
   public final LevelLogger obfuscatedWarnLogger;
   public final LevelLogger infoLogger;
   public final LevelLogger debugLogger;
   public final LevelLogger verboseLogger;
   public char lastChar = 0;
   public long lastLong = -1L;

   public FirebaseLogger(ServiceHub serviceHub) {
      super(serviceHub);
      // The two booleans differ among the three error loggers and among the three warn loggers;
      // the info, debug and verbose loggers use false for both.
      this.errorLogger = new LevelLogger(this, 6, false, false);
      this.truncatedErrorLogger = new LevelLogger(this, 6, true, false);
      this.obfuscatedErrorLogger = new LevelLogger(this, 6, false, true);
      this.warnLogger = new LevelLogger(this, 5, false, false);
      this.truncatedWarnLogger = new LevelLogger(this, 5, true, false);
      this.obfuscatedWarnLogger = new LevelLogger(this, 5, false, true);
      this.infoLogger = new LevelLogger(this, 4, false, false);
      this.debugLogger = new LevelLogger(this, 3, false, false);
      this.verboseLogger = new LevelLogger(this, 2, false, false);
   }

   @Override
   public final boolean onInitialize() {
      return false;
   }

   public final void logRaw(int level, String message) {
      Log.println(level, this.getTag(), message);
   }

   public final boolean isLoggable(int level) {
      return Log.isLoggable(this.getTag(), level);
   }

   public final void logInternal(int level, boolean skipLogcat, boolean skipUpload, String message, Object arg1, Object arg2, Object arg3) {
      // The logcat line is formatted without sanitizing, so argument values appear in full.
      if (!skipLogcat && this.isLoggable(level)) {
         this.logRaw(level, formatMessage(false, message, arg1, arg2, arg3));
      }

      // warnings and errors are also handed to the scheduler
      if (!skipUpload && level >= 5) {
         // The upload path checks message for null, while the logcat path above turns a null
         // message into an empty prefix through formatMessage.
         Preconditions2.checkNotNull(message);
         DualThreadExecutor scheduler = hub.getScheduler();
         // When the scheduler is missing or not ready, the record is dropped and an error line
         // saying so goes to logcat.
         if (scheduler == null) {
            this.logRaw(6, "Scheduler not set. Not logging error/warn");
         } else if (!scheduler.isInitialized()) {
            this.logRaw(6, "Scheduler not initialized. Not logging error/warn");
         } else {
            // clamp the level to 0..8
            int clampedLevel;
            // Example: level 6 passes through unchanged, while a level of 12 would be sent as 8.
            if (level < 0) {
               clampedLevel = 0;
            } else if (level >= 9) {
               clampedLevel = 8;
            } else {
               clampedLevel = level;
            }

            // The task receives the raw arguments, not the formatted text.
            LogTask task = new LogTask(this, clampedLevel, message, arg1, arg2, arg3);
            scheduler.postWorker(task);
         }
      }
   }

   public final String getTag() {
      // Synchronized so that concurrent first calls agree on one tag; the hub's tag is used if it
      // is set, otherwise "FA".
      synchronized(this) {
         if (this.tag == null) {
            String logTag;
            if (hub.getLogTag() != null) {
               logTag = hub.getLogTag();
            } else {
               logTag = "FA";
            }

            this.tag = logTag;
         }

         return this.tag;
      }
   }

   @Override
   public final LevelLogger warn() {
      return this.warnLogger;
   }

   public final LevelLogger error() {
      return this.errorLogger;
   }

   public final LevelLogger verbose() {
      return this.verboseLogger;
   }

   @Override
   public final void logError(String message, Throwable error) {
      this.errorLogger.log(message, error);
   }

   public final LevelLogger getWarnLogger() {
      return this.warnLogger;
   }

   public final LevelLogger getErrorLogger() {
      return this.errorLogger;
   }

   public final LevelLogger getTruncatedErrorLogger() {
      return this.truncatedErrorLogger;
   }

   public final LevelLogger getObfuscatedErrorLogger() {
      return this.obfuscatedErrorLogger;
   }

   public final LevelLogger getTruncatedWarnLogger() {
      return this.truncatedWarnLogger;
   }

   public final LevelLogger getObfuscatedWarnLogger() {
      return this.obfuscatedWarnLogger;
   }

   public final LevelLogger getDebugLogger() {
      return this.debugLogger;
   }

   public final LevelLogger getInfoLogger() {
      return this.infoLogger;
   }

   public final LevelLogger getVerboseLogger() {
      return this.verboseLogger;
   }

   public final String getCallerLocation() {
      // Builds second:first from the stored pair, so ("abc", 42) gives "42:abc". A missing pair,
      // or the SettingsStore.EMPTY_PAIR marker compared by identity, gives null.
      Pair pair = this.getSettings().storedPair.fetchStoredValue();
      if (pair != null && pair != SettingsStore.EMPTY_PAIR) {
         String second = String.valueOf(pair.second);
         String first = (String)pair.first;
         int secondLength = String.valueOf(second).length();
         int firstLength = String.valueOf(first).length();
         StringBuilder builder = new StringBuilder(secondLength + 1 + firstLength);
         return builder.append(second).append(":").append(first).toString();
      } else {
         return null;
      }
   }

   public static char getLastChar(FirebaseLogger logger) {
      return logger.lastChar;
   }

   /**
    * Returns the value just stored, so a caller can assign it and use it in one expression;
    * setLastLong follows the same pattern.
    */
   public static char setLastChar(FirebaseLogger logger, char value) {
      logger.lastChar = value;
      return value;
   }

   public static long getLastLong(FirebaseLogger logger) {
      return logger.lastLong;
   }

   public static long setLastLong(FirebaseLogger logger, long value) {
      logger.lastLong = value;
      return value;
   }

   /**
    * Wrapping marks a string for formatArg, which prints StringHolder values verbatim even when
    * sanitizing, whereas other unknown objects become "-". A null value stays null and formats as
    * an empty string.
    */
   public static Object wrapString(String value) {
      Object wrapped;
      if (value == null) {
         wrapped = null;
      } else {
         wrapped = new StringHolder(value);
      }

      return wrapped;
   }

   /**
    * Returns everything before the last '.', so "a.b.C" gives "a.b". A name with no dot is
    * returned whole, and null or empty gives "".
    */
   public static String getPackagePrefix(String className) {
      String result;
      if (TextUtils.isEmpty(className)) {
         result = "";
      } else {
         int lastDot = className.lastIndexOf(46);
         String prefix;
         if (lastDot == -1) {
            prefix = className;
         } else {
            prefix = className.substring(0, lastDot);
         }

         result = prefix;
      }

      return result;
   }

   public static String formatArg(boolean sanitize, Object value) {
      String result;
      if (value == null) {
         result = "";
      } else {
         if (value instanceof Integer) {
            // Integers are widened so that they follow the Long rules below.
            value = (long)((Integer)value).intValue();
         }

         if (value instanceof Long) {
            if (!sanitize) {
               result = String.valueOf(value);
            } else if (Math.abs((Long)value) < 100L) {
               result = String.valueOf(value);
            } else {
               // only the order of magnitude is shown, e.g. "100...999"
               String text = String.valueOf(value);
               char firstChar = text.charAt(0);
               String sign;
               if (firstChar == '-') {
                  sign = "-";
               } else {
                  sign = "";
               }

               String digits = String.valueOf(Math.abs((Long)value));
               // For 12345 there are five digits, so lower is 10^4 = 10000, upper is 10^5 - 1 =
               // 99999, and the text is "10000...99999"; -250 gives "-100...-999".
               long lower = Math.round(Math.pow(10.0D, (double)(digits.length() - 1)));
               long upper = Math.round(Math.pow(10.0D, (double)digits.length()) - 1.0D);
               int signLength = sign.length();
               int secondSignLength = sign.length();
               StringBuilder builder = new StringBuilder(43 + signLength + secondSignLength);
               result = builder.append(sign).append(lower).append("...").append(sign).append(upper).toString();
            }
         } else if (value instanceof Boolean) {
            result = String.valueOf(value);
         } else if (value instanceof Throwable) {
            Throwable error = (Throwable)value;
            StringBuilder builder;
            // Sanitizing keeps only the exception's class name and drops its message.
            if (sanitize) {
               builder = new StringBuilder(error.getClass().getName());
            } else {
               builder = new StringBuilder(error.toString());
            }

            // Frames are matched by package against ServiceHub's package, skipping native frames
            // and null class names. With no match, only the name or the toString text is returned.
            String hubPackage = getPackagePrefix(ServiceHub.class.getCanonicalName());
            StackTraceElement[] stackTrace = error.getStackTrace();
            int length = stackTrace.length;
            int index = 0;

            // append the first frame that comes from the service's own package
            while(true) {
               if (index >= length) {
                  result = builder.toString();
                  break;
               }

               StackTraceElement element = stackTrace[index];
               if (!element.isNativeMethod()) {
                  String className = element.getClassName();
                  if (className != null) {
                     String classPackage = getPackagePrefix(className);
                     if (classPackage.equals(hubPackage)) {
                        builder.append(": ").append(element);
                        result = builder.toString();
                        break;
                     }
                  }
               }

               ++index;
            }
         } else if (value instanceof StringHolder) {
            result = StringHolder.getValue((StringHolder)value);
         } else if (!sanitize) {
            result = String.valueOf(value);
         } else {
            result = "-";
         }
      }

      return result;
   }

   /**
    * Joins the message and the non-empty arguments as "message: a, b, c". For example, "Failed"
    * with null, 5 and true gives "Failed: 5, true", and an empty message makes the line start with
    * the first argument.
    */
   public static String formatMessage(boolean sanitize, String message, Object arg1, Object arg2, Object arg3) {
      String prefix;
      if (message == null) {
         prefix = "";
      } else {
         prefix = message;
      }

      String first = formatArg(sanitize, arg1);
      String second = formatArg(sanitize, arg2);
      String third = formatArg(sanitize, arg3);
      StringBuilder builder = new StringBuilder();
      String separator;
      if (!TextUtils.isEmpty(prefix)) {
         builder.append(prefix);
         separator = ": ";
      } else {
         separator = "";
      }

      if (!TextUtils.isEmpty(first)) {
         builder.append(separator);
         builder.append(first);
         separator = ", ";
      }

      if (!TextUtils.isEmpty(second)) {
         builder.append(separator);
         builder.append(second);
         separator = ", ";
      }

      if (!TextUtils.isEmpty(third)) {
         builder.append(separator);
         builder.append(third);
      }

      return builder.toString();
   }
}
