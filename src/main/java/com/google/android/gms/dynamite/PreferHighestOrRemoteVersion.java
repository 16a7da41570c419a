package com.google.android.gms.dynamite;

import android.content.Context;

public final class PreferHighestOrRemoteVersion implements DynamiteModule.VersionPolicy {
    /**
     * The remote version is always queried with true, but ties go to 1. Both zero gives 0, 4 and 4
     * give 1, 5 and 2 give -1.
     */
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions source) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = source.getLocalVersion(context, moduleId);
        result.remoteVersion = source.getRemoteVersion(context, moduleId, true);
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.remoteVersion >= result.localVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }
}
