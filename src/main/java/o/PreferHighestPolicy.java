/*
 * Chooses between a local and a remote module version, preferring the remote one whenever it is at
 * least as high as the local one.
 */
package o;

import android.content.Context;

final class PreferHighestPolicy implements ModuleLoader.SelectionPolicy {
    PreferHighestPolicy() {
    }

    @Override
    public final ModuleLoader.SelectionPolicy.Selection select(Context context, String str, ModuleLoader.SelectionPolicy.VersionSource versions) {
        ModuleLoader.SelectionPolicy.Selection selection = new ModuleLoader.SelectionPolicy.Selection();
        selection.localVersion = versions.getLocalVersion(context, str);
        selection.remoteVersion = versions.getRemoteVersion(context, str, true);
        // Both versions zero gives choice 0, and a tie goes to the remote side. For example, local
        // 5 and remote 5 gives 1, while local 6 and remote 5 gives -1.
        if (selection.localVersion == 0 && selection.remoteVersion == 0) {
            selection.choice = 0;
        } else if (selection.remoteVersion >= selection.localVersion) {
            selection.choice = 1;
        } else {
            selection.choice = -1;
        }
        return selection;
    }
}
