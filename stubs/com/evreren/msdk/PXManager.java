// Stand-in for the bot-protection SDK's manager (not served by any registry): called members only.
// It collects no signals and blocks nothing by itself. It keeps the app id and the callbacks, tells
// the ready callback when started, and hands blocked responses to the enforcers the app holds
// (o.PxResponseParser, o.BlockPageEnforcer, o.CaptchaEnforcer).
package com.evreren.msdk;

import android.content.Context;

import java.util.HashMap;

import o.ErrorReporter;
import o.PxResponseParser;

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

    /** Reads a blocked response's body: a block, a challenge, or NOT_PX_BLOCK for anything else. */
    public static PXResponse checkError(String body) {
        return new PxResponseParser().parse(body);
    }

    /** Shows the response's enforcement; the callback hears how a challenge ends. */
    public static void handleResponse(PXResponse response, CaptchaResultCallback callback) {
        ErrorReporter.getInstance().setCaptchaResultCallback(callback);
        response.enforce();
    }
}
