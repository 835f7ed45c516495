package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import o.ApiFacade;
import o.HiddenClassUnavailableException;
import o.SdkCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message reaches AppFirebaseMessagingService, which hands its data to the curbside
 * SDK; whether to show it is asked of a hidden class, so by the owner's rule no notification is
 * shown and the tap that opens StartupActivity with from_push_notification is not reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {
    private Application app;

    @Before
    public void startCurbsideSdk() {
        app = RuntimeEnvironment.getApplication();
        // as the app's start does when sdk_enabled is set
        SdkCore.initialize(app, "app-token");
    }

    private int postedNotifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size();
    }

    @Test
    public void pushMessageStopsAtTheHiddenLookupBeforeItsNotification() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(AppFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "Your order is ready").build());
        // the lookup's exception is only logged: the call returns, and nothing is posted
        assertEquals(0, postedNotifications());
    }

    @Test
    public void messageWithoutDataIsDropped() {
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").build());
        assertEquals(0, postedNotifications());
    }

    @Test
    public void newTokenStopsAtTheHiddenLookupBeforeTheCurbsideSdk() {
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        try {
            service.onNewToken("token-of-the-push-service-test");
            fail("onNewToken reaches a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        // SdkCore.track, which would keep the token as the device id, is not reached
        assertNotEquals("token-of-the-push-service-test", ApiFacade.INSTANCE.getDeviceId());
    }
}
