/*
 * Runs a service that, on each start command, looks up a foreground state group for the
 * application context and records a trace report when the group's state and count differ. It then
 * promotes itself to the foreground with notification id 1. The location service type is declared
 * only when both the app's target SDK and the running release are Q or later.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ForegroundService extends BaseForegroundService {
    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The application context comes from the base context, so with no base context attached
        // the state report is skipped but the foreground start still runs.
        Context context;
        Context context2 = getBaseContext();
        if (context2 != null) {
            context = context2.getApplicationContext();
        } else {
            context = null;
        }
        if (context != null) {
            // The start flags, not the start id, go to the lookup as its second argument.
            ForegroundStateGroup res = ForegroundStateLookup.lookup(context, flags);
            int count = res.getCount();
            int state = res.getState();
            // Equal state and count mean nothing is traced.
            if (state != count) {
                String activeNameBuilder = "";
                String pendingNameBuilder = "";
                List<String> stateReport = new ArrayList<>();
                // Each name list is joined with a comma and space and wrapped in parentheses, so a
                // and b give "(a, b)" and a null list gives "()"; the report list thus holds two
                // entries, active names first.
                if (res.getActiveNames() != null) {
                    Iterator<String> iterator = res.getActiveNames().iterator();
                    while (iterator.hasNext()) {
                        activeNameBuilder = activeNameBuilder + iterator.next();
                        if (iterator.hasNext()) {
                            activeNameBuilder = activeNameBuilder + ", ";
                        }
                    }
                }
                stateReport.add("(" + activeNameBuilder + ")");
                if (res.getPendingNames() != null) {
                    Iterator<String> iterator2 = res.getPendingNames().iterator();
                    while (iterator2.hasNext()) {
                        pendingNameBuilder = pendingNameBuilder + iterator2.next();
                        if (iterator2.hasNext()) {
                            pendingNameBuilder = pendingNameBuilder + ", ";
                        }
                    }
                }
                stateReport.add("(" + pendingNameBuilder + ")");
                StateReport report = new StateReport(state, count, 8, stateReport);
                // Begin and end run back to back with the same id and report, marking a point
                // rather than spanning work.
                TraceLog.begin(1702456365, report);
                TraceLog.end(1702456365, report);
            }
        }
        AppLog.log("Starting in foreground");
        Context applicationContext = getApplicationContext();
        // Throws if the application context is null, before any notification is built.
        Intrinsics.checkNotNull(applicationContext, "applicationContext");
        // The untyped startForeground is used whenever either the target SDK or the device is
        // below Q, as the typed overload exists only from Q.
        if (applicationContext.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
            startForeground(1, createNotification());
            // If the system kills the service, it is not recreated until started again.
            return START_NOT_STICKY;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            startForeground(1, createNotification());
            return START_NOT_STICKY;
        } else {
            startForeground(1, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            return START_NOT_STICKY;
        }
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Resources getResources() {
        return super.getResources();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
}
