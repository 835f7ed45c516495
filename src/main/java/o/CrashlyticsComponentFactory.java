/*
 * Adapts a CrashlyticsRegistrar to Firebase's ComponentFactory: create hands the stored registrar
 * and the ComponentContainer to the registrar's static write method and returns its result.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class CrashlyticsComponentFactory implements ComponentFactory {
    private final com.google.firebase.crashlytics.CrashlyticsRegistrar registrar;

    /**
     * Private, so instances come only from of.
     */
    private CrashlyticsComponentFactory(final com.google.firebase.crashlytics.CrashlyticsRegistrar crashlyticsRegistrar) {
        this.registrar = crashlyticsRegistrar;
    }

    public static ComponentFactory of(final com.google.firebase.crashlytics.CrashlyticsRegistrar crashlyticsRegistrar) {
        return new CrashlyticsComponentFactory(crashlyticsRegistrar);
    }

    @Override
    public Object create(final ComponentContainer container) {
        return com.google.firebase.crashlytics.CrashlyticsRegistrar.write(this.registrar, container);
    }
}
