/*
 * Checks that the transport runtime's metadata registry, built over the application context with
 * the wall clock for both clock arguments, resolves the name cct to a backend. It also checks that
 * the TransportBackendDiscovery service can be created and returns no binder from onBind.
 */
package com.google.android.datatransport.runtime.backends;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.google.android.datatransport.runtime.time.Clock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transport runtime finds its upload backend through the app's discovery service. */
@RunWith(RobolectricTestRunner.class)
public class TransportBackendDiscoveryTest {

    @Test
    public void runtimeFindsTheCctBackendThroughTheDiscoveryService() {
        Context context = RuntimeEnvironment.getApplication();
        Clock clock = System::currentTimeMillis;
        TransportBackend backend = new MetadataBackendRegistry(context,
                new CreationContextFactory(context, clock, clock)).get("cct");
        assertNotNull(backend);

        TransportBackendDiscovery service = Robolectric.setupService(TransportBackendDiscovery.class);
        assertNull(service.onBind(new Intent(context, TransportBackendDiscovery.class)));
    }
}
