/*
 * Single shared Converter whose convert hands the service container to a static lambda method of
 * FirebaseInstallationsRegistrar and returns what that method builds.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

/**
 * Component factory for FirebaseInstallations.
 */
public final class InstallationsComponentFactory implements Converter {
   public static final InstallationsComponentFactory INSTANCE = new InstallationsComponentFactory();

   public static Converter getInstance() {
      return INSTANCE;
   }

   @Override
   public Object convert(ServiceLocator container) {
      return FirebaseInstallationsRegistrar._lambda$getComponents$0(container);
   }
}
