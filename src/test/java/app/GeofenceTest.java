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

import o.Coordinates;
import o.GeoRegion;
import o.HiddenClassUnavailableException;
import o.StoreLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J25: store geofences are built from the region definitions; entering one fires the geofence service. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceTest {

    @Test
    public void regionsBecomeFencesAndAnEnterReachesTheServiceUpToTheHiddenLookup() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        GeofenceManager manager = new GeofenceManager(app, true);
        manager.startGeofencing();
        GeoRegion definitions = new GeoRegion();
        definitions.setRegionEventAccessToken("token-1");
        definitions.setGeoRegions(new ArrayList<>(java.util.Arrays.asList(region("S1", 150.7), region("S0", 0.4), region(null, 100))));
        manager.new RegionFetchTask().onPostExecute(definitions);
        assertEquals(1, manager.geofenceBuilders.size());
        assertEquals("S1", manager.geofenceBuilders.get(0).getRequestId());

        Location here = new Location("gps");
        here.setLatitude(40.0);
        here.setLongitude(-75.0);
        ArrayList<byte[]> fences = new ArrayList<>(Collections.singletonList(
                SafeParcelableSerializer.serializeToBytes((SafeParcelable) manager.geofenceBuilders.get(0))));
        Intent enter = new Intent(app, GeofenceBroadcastReceiver.class)
                .putExtra("accessToken", "token-1")
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", here);
        new GeofenceBroadcastReceiver().onReceive(app, enter);

        GeofenceIntentService service = Robolectric.buildService(GeofenceIntentService.class).create().get();
        try {
            service.onHandleWork(enter);
            fail("reporting the event reaches a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        assertEquals(Geofence.GEOFENCE_TRANSITION_ENTER, service.geofencingEvent.getGeofenceTransition());
        assertEquals("S1", service.geofencingEvent.getTriggeringGeofences().get(0).getRequestId());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
    }

    private static StoreLocation region(String code, double radius) {
        StoreLocation region = new StoreLocation();
        region.setStoreCode(code);
        region.setRadius(radius);
        Coordinates centre = new Coordinates();
        centre.setLatitude(40.0);
        centre.setLongitude(-75.0);
        region.setCoordinates(centre);
        return region;
    }
}
