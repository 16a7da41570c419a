package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

/**
 * Replaces Play services' DynamiteModule (loader of modules shipped by Google Play services), with
 * the members the code calls. No remote module exists here, so the remote version
 * is always 0 and only a module bundled with the app (its ModuleDescriptor) can be loaded.
 */
public final class DynamiteModule {
    /** Ties go to the remote module. */
    public static final VersionPolicy PREFER_HIGHEST_OR_REMOTE_VERSION_NO_FORCE_STAGING = new PreferHighestOrRemoteVersionNoForceStaging();
    /** Ties go to the local module. */
    public static final VersionPolicy PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING = new PreferHighestOrLocalVersionNoForceStaging();

    public final Context context;

    private DynamiteModule(Context context) {
        this.context = context;
    }

    /** Version of the module bundled with the app, 0 when none is bundled. */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    /** Version of the module Google Play services offers: none here. */
    public static int getRemoteVersion(Context context, String moduleId) {
        return 0;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        VersionPolicy.SelectionResult choice = policy.selectModule(context, moduleId, new VersionPolicy.IVersions() {
            @Override
            public int getLocalVersion(Context c, String id) {
                return DynamiteModule.getLocalVersion(c, id);
            }

            @Override
            public int getRemoteVersion(Context c, String id, boolean forceStaging) {
                return DynamiteModule.getRemoteVersion(c, id);
            }
        });
        if (choice.selection == -1 && choice.localVersion > 0) {
            return new DynamiteModule(context.getApplicationContext());
        }
        throw new LoadingException("Module " + moduleId + " can't be loaded: bundled version "
                + choice.localVersion + ", remote version " + choice.remoteVersion);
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
    public interface VersionPolicy {
        SelectionResult selectModule(Context context, String moduleId, IVersions source);

        /** Source of the local and remote versions. */
        interface IVersions {
            int getLocalVersion(Context context, String moduleId);

            int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
        }

        /** Local version, remote version, and the choice: -1 local, 1 remote, 0 none. */
        class SelectionResult {
            public int localVersion;
            public int remoteVersion;
            public int selection;
        }
    }
}
