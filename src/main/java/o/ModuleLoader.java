/*
 * Chooses which copy of a module to use: the remote version when the source reports one, otherwise
 * the local version. If neither is found, the choice keeps its default. Before choosing, it runs a
 * check on the application context and reports any mismatch; a mismatch does not change the
 * selection.
 */
package o;

import android.content.Context;

final class ModuleLoader implements ModuleManager.Policy {
    @Override
    public final ModuleManager.Policy.Selection select(Context context, String moduleId, ModuleManager.Policy.VersionSource source) {
        Context appContext;
        if (context != null) {
            appContext = context.getApplicationContext();
        } else {
            appContext = null;
        }
        // A null context skips the check entirely, but the version lookups below still receive the
        // original context.
        if (appContext != null) {
            CheckResult checkResult = IntegrityCheck.run(appContext, 0, 0);
            int expected = checkResult.getExpected();
            int actual = checkResult.getActual();
            if (actual != expected) {
                CheckFailure failure = new CheckFailure(actual, expected, 2);
                FailureReporter.register(-771267490, failure);
                FailureReporter.report(-771267490, failure);
            }
        }
        ModuleManager.Policy.Selection result = new ModuleManager.Policy.Selection();
        result.remoteVersion = source.getRemoteVersion(context, moduleId, true);
        // For example, remote 3 gives choice 1 with no local lookup. Remote 0 with local 2 gives
        // choice -1, and if both are 0 the choice is left untouched.
        if (result.remoteVersion != 0) {
            result.choice = 1;
        } else {
            // The local version is queried only when the remote version is 0.
            result.localVersion = source.getLocalVersion(context, moduleId);
            if (result.localVersion != 0) {
                result.choice = -1;
            }
        }
        return result;
    }

    /**
     * A policy that chooses between module versions.
     */
    interface SelectionPolicy extends ModuleManager.Policy {
    }

    /**
     * A policy that chooses between module versions.
     */
    interface VersionPolicy extends ModuleManager.Policy {
    }
}
