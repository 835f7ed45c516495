/*
 * Dynamite version policy that reports a version gap before handing off to DynamiteModule. When
 * the application context is available, it loads version settings. If the current and latest
 * versions differ, it logs and sends an analytics event that lists errors and warnings. Whether or
 * not an event is sent, the version query is answered by DynamiteModule.zza, and the local-version
 * query by DynamiteModule.getLocalVersion.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class VersionChecker implements DynamiteModule.VersionPolicy.zzb {
   @Override
    public final int zza(Context context, String logMsg, boolean flag) {
        // Get application context
        Context appContext = context != null ? context.getApplicationContext() : null;

        if (appContext != null) {
            // Settings are requested with the length of logMsg, or 0 when logMsg is null.
            VersionSettings settings = SettingsProvider.getSettings(
                    appContext,
                    logMsg != null ? logMsg.length() : 0);
            int cur = settings.getCurrentVersion();
            int adv = settings.getLatestVersion();
            // An event goes out only when the two versions differ. Equal versions go straight to
            // the delegate.
            if (adv != cur) {
                final List<String> errorList = settings.getErrors();
                String errorsStr;
                String warningsStr;

                // Build the comma-separated errors string
                errorsStr = "";
                // A null error list yields "()". For example, errors ["a", "b"] become "(a, b)".
                if (errorList != null) {
                    for (final Iterator<String> iterator = settings.getErrors().iterator();
                            iterator.hasNext();) {
                        errorsStr += iterator.next();

                        // If item is not last item, add delimiter
                        if (iterator.hasNext()) {
                            errorsStr += ", ";
                        }
                    }
                }
                errorsStr = "(" + errorsStr + ")";

                // Build the comma-separated warnings string
                warningsStr = "";
                // Warnings are joined the same way, and a null list also gives "()".
                if (settings.getWarnings() != null) {
                    for (final Iterator<String> iterator = settings.getWarnings().iterator();
                            iterator.hasNext();) {
                        warningsStr += iterator.next();

                        // If item is not last item, add delimiter
                        if (iterator.hasNext()) {
                            warningsStr += ", ";
                        }
                    }
                }
                warningsStr = "(" + warningsStr + ")";

                // Create list
                List<String> list = new ArrayList<>();
                list.add(errorsStr);
                list.add(warningsStr);
                // The event carries the latest version, the current version, 8, and the two
                // strings in the order errors, then warnings.
                ChildEvent childEvent = new ChildEvent(adv, cur, 8, list);
                Analytics.log(1240399397, childEvent);

                // The same event and id are logged locally and then sent.
                Analytics.send(1240399397, childEvent);
            }
        }

        // Also reached with a null context. In that case no settings are read and the original
        // context is passed on.
        return DynamiteModule.zza(context, logMsg, flag);
    }

    @Override
    public final int getLocalVersion(Context context, String logMsg) {
        return DynamiteModule.getLocalVersion(context, logMsg);
    }

}
