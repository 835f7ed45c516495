/*
 * Chooses the local module version whenever one is nonzero and falls back to the remote one
 * otherwise. Before choosing, it runs a version probe on the application context and records and
 * dispatches a report when the probe's values differ.
 */
package o;

import android.content.Context;

final class PreferLocalPolicy implements ModuleLoader.SelectionPolicy {
    PreferLocalPolicy() {
    }

    @Override
    public final ModuleLoader.SelectionPolicy.Selection select(Context context, String str, ModuleLoader.SelectionPolicy.VersionSource versions) {
        Context applicationContext;
        // A null context skips the probe, but it is still passed to the version source below.
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ProbeResult probe = VersionProbe.probe(applicationContext, 0, 0);
            int expected = probe.expected();
            int actual = probe.actual();
            // A mismatch is recorded and then dispatched under the same fixed key, carrying the
            // actual value, the expected value and 2.
            if (actual != expected) {
                MismatchReport report = new MismatchReport(actual, expected, 2);
                ReportDispatcher.record(-2053902495, report);
                ReportDispatcher.dispatch(-2053902495, report);
            }
        }
        // -1 selects the local version, 1 the remote one
        ModuleLoader.SelectionPolicy.Selection selection = new ModuleLoader.SelectionPolicy.Selection();
        selection.localVersion = versions.getLocalVersion(context, str);
        if (selection.localVersion != 0) {
            selection.choice = -1;
        } else {
            // The remote version is queried only when the local one is 0. For example, local 3
            // gives -1 without asking the remote side, and local 0 with remote 4 gives 1. If both
            // are 0, choice keeps whatever value the Selection starts with.
            selection.remoteVersion = versions.getRemoteVersion(context, str, true);
            if (selection.remoteVersion != 0) {
                selection.choice = 1;
            }
        }
        return selection;
    }
}
