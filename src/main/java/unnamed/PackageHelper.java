/*
 * Wraps a Context to answer package and permission queries through PackageManager, AppOpsManager
 * and the Binder caller's identity. Most methods are thin pass-throughs that let
 * NameNotFoundException propagate. isCallingAppInstant and isPackageOfUid choose between
 * API-level-specific paths using SdkVersions checks.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

public class PackageHelper {
   public final Context context;

   public PackageHelper(Context context) {
      this.context = context;
   }

   /**
    * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the process making the
    * current IPC call, or for this process when no call is in progress.
    */
   public int checkPermission(String permission) {
      return this.context.checkCallingOrSelfPermission(permission);
   }

   public ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getApplicationInfo(packageName, flags);
   }

   public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getPackageInfo(packageName, flags);
   }

   public final String[] getPackageNamesForUid(int uid) {
      return this.context.getPackageManager().getPackagesForUid(uid);
   }

   // Always requests signatures (flag 64); the two int arguments are ignored.
   public final PackageInfo getSignaturesPackageInfo(String packageName, int flags, int userId) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getPackageInfo(packageName, 64);
   }

   public boolean isCallingAppInstant() {
      // When the caller is this same process, the instant-app answer comes from InstantAppUtils
      // for the own context.
      if (Binder.getCallingUid() == Process.myUid()) {
         return InstantAppUtils.isInstantApp(this.context);
      }
      // Other callers can only be resolved on O and later; an unknown uid yields a null name and
      // is reported as not instant.
      if (SdkVersions.isAtLeastO()) {
         String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
         return nameForUid != null ? this.context.getPackageManager().isInstantApp(nameForUid) : false;
      }
      return false;
   }

   @TargetApi(19)
   public final boolean isPackageOfUid(int uid, String packageName) {
      // On KitKat and later, checkPackage throws SecurityException when the uid does not own the
      // package, which maps to false.
      if (SdkVersions.isAtLeastKitKat()) {
         try {
            ((AppOpsManager)this.context.getSystemService("appops")).checkPackage(uid, packageName);
            return true;
         } catch (SecurityException e) {
            return false;
         }
      } else {
         // Older releases scan the uid's package list instead; a null package name or a null list
         // gives false.
         String[] packages = this.context.getPackageManager().getPackagesForUid(uid);
         if (packageName != null && packages != null) {
            for(int i = 0; i < packages.length; ++i) {
               if (packageName.equals(packages[i])) {
                  return true;
               }
            }

            return false;
         } else {
            return false;
         }
      }
   }
}
