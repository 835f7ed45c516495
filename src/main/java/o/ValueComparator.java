/*
 * Chooses between a local and a remote version of a named module, storing both version numbers and
 * a choice in a new Selection. The remote lookup gets true as its last argument only when the
 * local version is 0.
 */
package o;

import android.content.Context;

final class ValueComparator
    implements ModuleLoader.VersionPolicy
{

    ValueComparator()
    {
    }

    @Override
    public final Selection select(Context context, String name, VersionSource versions)
    {
        Selection result = new Selection();
        result.localVersion = versions.getLocalVersion(context, name);
        if (result.localVersion != 0)
        {
            result.remoteVersion = versions.getRemoteVersion(context, name, false);
        } else
        {
            result.remoteVersion = versions.getRemoteVersion(context, name, true);
        }
        // 0 when neither version exists, 1 when the remote one is at least as new, else -1
        if (result.localVersion == 0 && result.remoteVersion == 0)
        {
            result.choice = 0;
        } else
        if (result.remoteVersion >= result.localVersion)
        {
            // Example: local 3 and remote 5 gives 1, local 5 and remote 3 gives -1, and local 0
            // with remote 2 gives 1.
            result.choice = 1;
        } else
        {
            result.choice = -1;
        }
        return result;
    }
}
