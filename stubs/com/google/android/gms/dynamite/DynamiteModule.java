package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

/**
 * Replaces Play services' DynamiteModule (loader of modules shipped by Google Play services), under
 * the member names the code calls. No remote module exists here, so the remote version
 * is always 0 and only a module bundled with the app (its ModuleDescriptor) can be loaded.
 */
public final class DynamiteModule {
    /** Ties go to the remote module. */
    public static final OooO0O0 OooOOO0 = new OooOO0O();
    /** Ties go to the local module. */
    public static final OooO0O0 OooOO0 = new OooO();

    public final Context context;

    private DynamiteModule(Context context) {
        this.context = context;
    }

    /** Version of the module bundled with the app, 0 when none is bundled. */
    public static int OooO0O0(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    /** Version of the module Google Play services offers: none here. */
    public static int OooO00o(Context context, String moduleId) {
        return 0;
    }

    public static DynamiteModule load(Context context, OooO0O0 policy, String moduleId) throws LoadingException {
        OooO0O0.OooO0O0_2 choice = policy.OooO00o(context, moduleId, new OooO0O0.OooO00o() {
            @Override
            public int OooO00o(Context c, String id) {
                return DynamiteModule.OooO0O0(c, id);
            }

            @Override
            public int OooO0O0(Context c, String id, boolean forceStaging) {
                return DynamiteModule.OooO00o(c, id);
            }
        });
        if (choice.OooO0OO == -1 && choice.OooO00o > 0) {
            return new DynamiteModule(context.getApplicationContext());
        }
        throw new LoadingException("Module " + moduleId + " can't be loaded: bundled version "
                + choice.OooO00o + ", remote version " + choice.OooO0O0);
    }

    public IBinder instantiate(String className) throws LoadingException {
        try {
            return (IBinder) context.getClassLoader().loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadingException("Can't create the module class " + className, e);
        }
    }

    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** A version selection policy. */
    public interface OooO0O0 {
        OooO0O0_2 OooO00o(Context context, String moduleId, OooO00o source);

        /** Source of the local (OooO00o) and remote (OooO0O0) versions. */
        interface OooO00o {
            int OooO00o(Context context, String moduleId);

            int OooO0O0(Context context, String moduleId, boolean forceStaging);
        }

        /** Local version, remote version, and the choice: -1 local, 1 remote, 0 none. */
        class OooO0O0_2 {
            public int OooO00o;
            public int OooO0O0;
            public int OooO0OO;
        }
    }
}
