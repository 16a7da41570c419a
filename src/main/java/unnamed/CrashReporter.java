/*
 * Holds crash-reporting state: a DropBoxManager slot, an init flag, the last process id and two
 * counters. It also has entry points for reporting a throwable, and as written addToDropBox only
 * checks both arguments and returns false.
 */
package unnamed;

import android.content.Context;
import android.os.DropBoxManager;

import javax.annotation.concurrent.GuardedBy;

public final class CrashReporter {
   public static final String[] SYSTEM_PACKAGE_PREFIXES = {"android.", "com.android.", "dalvik.", "java.", "javax."};

   public static DropBoxManager dropBoxManager = null;

   public static boolean initialized = false;

   public static int lastProcessId = -1;

   @GuardedBy("CrashUtils.class")
   public static int crashCount = 0;

   @GuardedBy("CrashUtils.class")
   public static int recentCount = 0;

   public static boolean saveCrash(Context context, Throwable throwable) {
      return addToDropBox(context, throwable, 536870912);
   }

   /**
    * Returns false on every path, including when a null check throws, because the catch also
    * yields false.
    */
   public static boolean addToDropBox(Context context, Throwable throwable, int flags) {
      try {
         Preconditions2.checkNotNull(context);
         Preconditions2.checkNotNull(throwable);
         return false;
      } catch (Exception e) {
         return false;
      }
   }
}
