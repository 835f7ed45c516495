/*
 * Parses three region definitions, feeds them to GeofenceManager and checks which become
 * geofences. An enter broadcast built from the kept fence passes through
 * GeofenceBroadcastReceiver, and GeofenceIntentService then handles the same intent. The service
 * reads the geofencing event and throws HiddenClassUnavailableException before posting any
 * notification.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;

import java.util.ArrayList;
import java.util.Collections;

import o.GeoRegion;
import o.GeoRegionParser;
import o.HiddenClassUnavailableException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Store geofences are built from the region definitions the service answers (GeoRegionParser); entering one fires the geofence service. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceTest {

    @Test
    public void regionsBecomeFencesAndAnEnterReachesTheServiceUpToTheHiddenLookup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Background location is granted before startGeofencing so the manager starts with the
        // permission in place.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        GeofenceManager manager = new GeofenceManager(app, true);
        manager.startGeofencing();
        // Three regions: S1 with radius 150.7, S0 with radius 0.4, and one with no storeCode and
        // radius 100.
        GeoRegion definitions = GeoRegionParser.parse(new JSONObject("{\"regionEventAccessToken\":\"token-1\",\"geoRegions\":["
                + region("\"storeCode\":\"S1\",", 150.7) + "," + region("\"storeCode\":\"S0\",", 0.4) + "," + region("", 100) + "]}"));
        // Calls onPostExecute directly with parsed definitions, so the task's background work
        // never runs.
        manager.new RegionFetchTask().onPostExecute(definitions);
        // Only S1 becomes a fence, so both the 0.4 radius region and the one lacking a storeCode
        // are dropped.
        assertEquals(1, manager.geofenceBuilders.size());
        assertEquals("S1", manager.geofenceBuilders.get(0).getRequestId());

        Location here = new Location("gps");
        here.setLatitude(40.0);
        here.setLongitude(-75.0);
        // The built geofence is serialized into the byte list the geofence_list extra carries,
        // which the cast to SafeParcelable allows.
        ArrayList<byte[]> fences = new ArrayList<>(Collections.singletonList(
                SafeParcelableSerializer.serializeToBytes((SafeParcelable) manager.geofenceBuilders.get(0))));
        // These extra keys are the ones GeofencingEvent reads, so the service can rebuild the
        // transition, fences and location.
        Intent enter = new Intent(app, GeofenceBroadcastReceiver.class)
                .putExtra("accessToken", "token-1")
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", here);
        // The receiver must handle the intent without throwing, since nothing catches here.
        new GeofenceBroadcastReceiver().onReceive(app, enter);

        GeofenceIntentService service = Robolectric.buildService(GeofenceIntentService.class).create().get();
        try {
            service.onHandleWork(enter);
            fail("reporting the event reaches a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            // A null cause shows the lookup threw the exception itself rather than wrapping
            // another failure.
            assertNull(expected.getCause());
        }
        // The event was parsed before the throw: an enter transition naming S1.
        assertEquals(Geofence.GEOFENCE_TRANSITION_ENTER, service.geofencingEvent.getGeofenceTransition());
        assertEquals("S1", service.geofencingEvent.getTriggeringGeofences().get(0).getRequestId());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification is posted before the exception stops the service.
        assertEquals(0, shadowOf(notifications).size());
    }

    /**
     * code is a ready JSON fragment with its trailing comma, or empty to leave storeCode out.
     */
    private static String region(String code, double radius) {
        return "{" + code + "\"regionType\":\"circle\",\"radius\":" + radius
                + ",\"coordinates\":{\"latitude\":40.0,\"longitude\":-75.0}}";
    }
}
