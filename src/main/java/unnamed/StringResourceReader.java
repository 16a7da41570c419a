/*
 * Looks up string resources by name in the package that owns a known Google Play services common
 * resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;

import javax.annotation.Nullable;

public class StringResourceReader {
   public final Resources resources;
   public final String packageName;

   public StringResourceReader(Context context) {
      Preconditions2.checkNotNull(context);
      Resources contextResources = context.getResources();
      this.resources = contextResources;
      // The package is taken from that known resource id, so every getStringByName lookup targets
      // this package.
      this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
   }

   @Nullable
   public String getStringByName(String name) {
      int identifier = this.resources.getIdentifier(name, "string", this.packageName);
      // getIdentifier returns 0 when no string of that name exists, and that case gives null here.
      if (identifier == 0) {
         return null;
      } else {
         return this.resources.getString(identifier);
      }
   }
}
