package com.google.android.gms.dynamite;

import android.content.Context;

public final class PreferHighestOrLocalVersionNoForceStaging implements DynamiteModule.VersionPolicy {
    /**
     * A nonzero local version asks for the remote one with false, otherwise with true. Both zero
     * gives 0, and a tie gives -1, e.g. 3 and 3 give -1, 2 and 5 give 1.
     */
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions source) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = source.getLocalVersion(context, moduleId);
        if (result.localVersion != 0) {
            result.remoteVersion = source.getRemoteVersion(context, moduleId, false);
        } else {
            result.remoteVersion = source.getRemoteVersion(context, moduleId, true);
        }
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
