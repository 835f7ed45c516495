package o;

import android.content.Context;

/**
 * Chooses between the local and the remote version of a dynamic module.
 */
final class ModuleManager {
    private ModuleManager() {
    }

    /**
     * Chooses a version: choice is -1 for the local one, 1 for the remote one, 0 for neither.
     */
    interface Policy {
        Selection select(Context context, String moduleId, VersionSource source);

        /**
         * Reads the versions of a module that are at hand.
         */
        interface VersionSource {
            int getLocalVersion(Context context, String moduleId);

            int getRemoteVersion(Context context, String moduleId, boolean allowUpdate);
        }

        /**
         * The versions read and the choice made.
         */
        final class Selection {
            public int localVersion = 0;
            public int remoteVersion = 0;
            public int choice = 0;
        }
    }
}
