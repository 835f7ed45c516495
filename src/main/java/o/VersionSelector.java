/*
 * Chooses between a local and a remote version of a named module: it reads the local version, then
 * asks for the remote one with the flag set to true only when the local version is 0. choice
 * becomes 0 when both are 0, -1 when local is at least remote, and 1 otherwise.
 */
package o;

import android.content.Context;

final class VersionSelector implements ModuleLoader.VersionPolicy {
    @Override // o.ModuleLoader.VersionPolicy
    public final ModuleLoader.VersionPolicy.Selection select(Context context, String str, ModuleLoader.VersionPolicy.VersionSource versions) {
        ModuleLoader.VersionPolicy.Selection result = new ModuleLoader.VersionPolicy.Selection();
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
            result.choice = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            result.choice = -1;
        } else {
            result.choice = 1;
        }
        return result;
    }
}
