// Stand-in for the crash-reporting SDK's component registrar: no crash-reporting service is part
// of this app, so the component it builds is absent (null).
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

public class CrashlyticsRegistrar {
    public static Object write(CrashlyticsRegistrar registrar, ComponentContainer container) {
        return null;
    }
}
