// Stand-in for the bot-protection SDK's manager (not served by any registry): called members only.
// It collects no signals and blocks nothing by itself; it keeps the app id and the callbacks, and
// tells the ready callback when started.
package com.evreren.msdk;

import android.content.Context;

import java.util.HashMap;

import o.ErrorReporter;

public class PXManager {

    private static PXManager instance;

    private NewHeadersCallback newHeadersCallback;
    private ManagerReadyCallback managerReadyCallback;
    private final HashMap<String, String> headers = new HashMap<>();
    private String appId;

    public static synchronized PXManager getInstance() {
        if (instance == null) {
            instance = new PXManager();
        }
        return instance;
    }

    public PXManager setNewHeadersCallback(NewHeadersCallback callback) {
        newHeadersCallback = callback;
        return this;
    }

    public PXManager setManagerReadyCallback(ManagerReadyCallback callback) {
        managerReadyCallback = callback;
        return this;
    }

    /** Keeps the application context and app id, then tells the ready callback. */
    public void start(Context context, String appId) {
        Context app = context.getApplicationContext();
        ErrorReporter.getInstance().setContext(app != null ? app : context);
        this.appId = appId;
        if (managerReadyCallback != null) {
            managerReadyCallback.onManagerReady(new HashMap<>(headers));
        }
    }
}
