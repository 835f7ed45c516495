package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;

import internal.ConfigInfo;
import internal.Event;
import internal.Reporter;
import internal.Tracker;

public class TransportBackendDiscovery extends Service {

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Binding is never accepted, because this always returns null. Before that, a differing saved
     * and current version from Tracker is reported as an event.
     */
    @Override
    public IBinder onBind(Intent intent) {

        // The base context can be null before attachBaseContext runs. Without it there is no
        // application context, and the version check is skipped.
        Context ap = getBaseContext();
        ap = ap != null ?ap.getApplicationContext() : null;
        if (ap != null) {
            ConfigInfo configInfo = Tracker.loadInfo(ap, -604156048);
            int defaultVersion = configInfo.getSavedVersion();
            int downloadedVersion = configInfo.getVersion();
            if (downloadedVersion != defaultVersion) {
                Event dataEvent = new Event(
                        downloadedVersion,
                        defaultVersion,
                        512);
                Reporter.report(-604156048, dataEvent);
                Reporter.send(-604156048, dataEvent);
            }
        }

        return null;
    }

}
