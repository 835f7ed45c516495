package o;

import android.content.Context;

final class VersionSelector implements ModuleLoader.VersionPolicy {
    @Override // app.ModuleLoader.VersionPolicy
    public final ModuleLoader.VersionPolicy.SelectionResult selectVersion(Context context, String str, ModuleLoader.VersionPolicy.VersionProvider versions) {
        ModuleLoader.VersionPolicy.SelectionResult result = new ModuleLoader.VersionPolicy.SelectionResult();
        result.localVersion = versions.getLocalVersion(context, str);
        boolean noVersions = false;
        if (result.localVersion != 0) {
            result.remoteVersion = versions.getRemoteVersion(context, str, false);
        } else {
            result.remoteVersion = versions.getRemoteVersion(context, str, true);
        }
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            noVersions = true;
        }
        if (noVersions) {
            result.selection = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
