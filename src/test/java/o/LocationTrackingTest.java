/*
 * Drives a UserSession from SessionBase.initialize against a LocationApiServer on a free port,
 * whose URL is stored under "api_base_url" in the "prefs" preferences. Results reach the test as
 * ResultEvents collected by one listener. Location fixes are broadcast to LocationReceiver. The
 * resulting LocationService starts are then run by hand through runLocationService, and await
 * polls with the main looper idled until a condition holds. setUp clears static singletons so no
 * test inherits a session, last report or back-button instance. A final test covers push commands
 * through CustomerTrackingSession.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.BaseTrackingSession;
import app.CustomerTrackingSession;

import com.elvetro.sdk.LocationApiServer;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tracking session against the location API stand-in, and push commands. */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackingTest {
    private LocationApiServer server;
    private Application app;
    /**
     * The list allows events to be added while the test thread streams over it in has.
     */
    private final List<ResultEvent<?>> events = new CopyOnWriteArrayList<>();
    /**
     * A single listener instance is kept so that tearDown unregisters the same object that
     * initialize received.
     */
    private final SessionListener listener = events::add;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new LocationApiServer(0);
        // Site coordinates are 40.0, -75.0. Later fixes are placed relative to this point in
        // fractions of a degree, where 0.0001° of latitude is about 11 m.
        server.addSite("site-1", 40.0, -75.0, 100);
        // commit() writes synchronously, so the base URL is in place before initialize reads the
        // preferences.
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("api_base_url", server.url()).commit();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // These statics survive between tests in the same JVM. Each is cleared so the next
        // initialize builds a fresh session. The back-button field is private and is cleared by
        // reflection.
        SessionBase.instance = null;
        LocationService.previousReport = null;
        Field watcher = BackButtonPressedCallBack.class.getDeclaredField("instance");
        watcher.setAccessible(true);
        watcher.set(null, null);
    }

    @After
    public void tearDown() {
        SessionEvents.unregister(listener);
        server.stop();
    }

    @Test
    public void tripStartsReportsFedLocationsAndIsCancelledOrCompleted() throws Exception {
        UserSession session = SessionBase.initialize(app, listener);
        session.registerTrackingId("tid-1");
        // Registration reports its result before returning, so no await is needed here. Starting a
        // trip below is asynchronous and is awaited.
        assertTrue(has(EventType.REGISTER_TRACKING_ID, ResultStatus.SUCCESS));

        session.startTracking("site-1", "token-1");
        await(() -> has(EventType.START_TRIP, ResultStatus.SUCCESS));
        assertEquals(Collections.singletonMap("site-1", "IN_TRANSIT"), server.trips("tid-1"));
        assertTrue(session.hasOpenTrips());

        // After cancelling, the server holds no trips for the tracking id and the session reports
        // no open trips.
        session.cancelTrip("site-1", null);
        await(() -> has(EventType.CANCEL_TRIP, ResultStatus.SUCCESS));
        assertTrue(server.trips("tid-1").isEmpty());
        assertFalse(session.hasOpenTrips());

        // A second start on the same site is allowed after a cancel. Waiting for hasOpenTrips
        // makes sure the trip is open before a fix is fed.
        session.startTracking("site-1", "token-1");
        await(() -> session.hasOpenTrips());
        // The fix is 0.0003° north of the site, about 33 m. The test expects that distance to
        // count as arrival.
        Location here = new Location("gps");
        here.setLatitude(40.0003);
        here.setLongitude(-75.0);
        here.setTime(1000L);
        app.sendBroadcast(new Intent(app, LocationReceiver.class)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(here))));
        // The broadcast only queues a LocationService start, so each poll runs queued starts
        // before checking for the arrival event.
        await(() -> {
            runLocationService();
            return has(EventType.ARRIVED_AT_SITE, ResultStatus.TRUE);
        });
        // The last notify body that carries locations must name the tracking id as sessionId and
        // carry the fed latitude. The session keeps the same fix as its last location.
        JsonObject report = lastNotifyWithLocations();
        assertEquals("tid-1", report.get("sessionId").getAsString());
        assertEquals(40.0003, report.getAsJsonArray("locations").get(0).getAsJsonObject().get("latitude").getAsDouble(), 1e-9);
        assertEquals(here.getLatitude(), session.getLastLocation().getLatitude(), 1e-9);

        session.completeTrip("site-1", "picked-up");
        await(() -> has(EventType.COMPLETE_TRIP, ResultStatus.SUCCESS));
        assertTrue(server.trips("tid-1").isEmpty());
        assertFalse(session.hasOpenTrips());
    }

    @Test
    public void aLocationIsSentOnlyWhenFarOrLateEnoughAfterTheLastOneSent() throws Exception {
        UserSession session = SessionBase.initialize(app, listener);
        session.registerTrackingId("tid-3");
        session.startTracking("site-1", "token-1");
        await(() -> session.hasOpenTrips());
        // The first fix, about 111 km north of the site, is always reported, giving one location
        // report.
        feed(41.0, -75.0, 1000L);
        await(() -> locationReports() == 1);
        // This fix is 0.0001° (about 11 m) from the last one sent and only 1000 ms later. Running
        // the service here must not add a report.
        feed(41.0001, -75.0, 2000L);
        runLocationService();
        // 0.01° from the last sent fix is about 1.1 km. That is far enough to make the second
        // report, and it carries 41.01.
        feed(41.01, -75.0, 3000L);
        await(() -> locationReports() == 2);
        assertEquals(41.01, lastNotifyWithLocations().getAsJsonArray("locations").get(0).getAsJsonObject()
                .get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void aRefusedTrackingIdFailsTheTripAndResetsTheSession() throws Exception {
        UserSession session = SessionBase.initialize(app, listener);
        session.registerTrackingId("tid-4");
        // The server refuses the id it revoked. The failed start then clears the session's
        // tracking id and marks the session Invalid.
        server.revoke("tid-4");
        session.startTracking("site-1", "token-1");
        await(() -> has(EventType.START_TRIP, ResultStatus.FAILURE));
        assertEquals(null, session.getTrackingId());
        assertEquals(SessionState.Invalid, session.getState());
    }

    @Test
    public void startWithoutTrackingIdFailsWithoutARequest() {
        UserSession session = SessionBase.initialize(app, listener);
        // With no tracking id registered, the start fails before returning. The over-long id is
        // also refused at registration, and the server never sees a trip for it.
        session.startTracking("site-1", "token-1");
        assertTrue(has(EventType.START_TRIP, ResultStatus.FAILURE));
        session.registerTrackingId("a-tracking-id-that-is-far-longer-than-allowed");
        assertTrue(has(EventType.REGISTER_TRACKING_ID, ResultStatus.FAILURE));
        assertTrue(server.trips("a-tracking-id-that-is-far-longer-than-allowed").isEmpty());
    }

    @Test
    public void pushCommandForTheSdkReachesTheSession() throws Exception {
        UserSession session = SessionBase.initialize(app, listener);
        session.registerTrackingId("tid-2");
        // Counting bodies first lets the await below look only at requests sent after the push.
        int before = server.received().size();
        // A "cscmd" of "100" is accepted and makes a notify carrying the session id. An unknown
        // command or a message with no "cscmd" returns false.
        assertTrue(session.handlePushMessage(new RemoteMessage.Builder("sdk@fcm").addData("cscmd", "100").build()));
        await(() -> server.received().stream().skip(before)
                .anyMatch(b -> b.get("_path").getAsString().equals("notify") && "tid-2".equals(b.get("sessionId").getAsString())));
        assertFalse(session.handlePushMessage(new RemoteMessage.Builder("sdk@fcm").addData("cscmd", "42").build()));
        assertFalse(session.handlePushMessage(new RemoteMessage.Builder("sdk@fcm").build()));
    }

    @Test
    public void fetchLocationPushStartsTheLocationService() throws Exception {
        // The tracking id and site id are written before CustomerTrackingSession is built.
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("tracking_id", "tid-5")
                .putString("site_id", "site-1").commit();
        CustomerTrackingSession monitoring = new CustomerTrackingSession(app);
        // Only lines recorded after this point are searched, so checks from earlier tests cannot
        // satisfy the assertion.
        int recorded = CheckReporter.recorded().size();
        try {
            // A "cscmd" of "1" leads, once the main looper runs, to a LocationService start whose
            // "fetch_customer_AD" extra is 150.
            assertTrue(monitoring.handlePushNotification(new RemoteMessage.Builder("sdk@fcm").addData("cscmd", "1").build()));
            shadowOf(Looper.getMainLooper()).idle();
            Intent fetch = shadowOf(app).getNextStartedService();
            assertEquals(LocationService.class.getName(), fetch.getComponent().getClassName());
            assertEquals(150, fetch.getIntExtra("fetch_customer_AD", 0));
            // the re-armed alarm's check expects its 15 s delay where it finds the debug bridge setting
            assertTrue(CheckReporter.recorded().subList(recorded, CheckReporter.recorded().size()).stream()
                    .anyMatch(r -> r.startsWith("-1145346454 kind 2: expected 15, actual 0")));
        } finally {
            // The static BaseTrackingSession.instance is cleared in finally, so later tests start
            // without it even if an assertion failed.
            Field instance = BaseTrackingSession.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private void feed(double latitude, double longitude, long time) {
        Location here = new Location("gps");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(time);
        // Fixes travel as a LocationResult under the extras key the receiver reads. Idling
        // delivers the broadcast, and the queued service start is then run.
        app.sendBroadcast(new Intent(app, LocationReceiver.class)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(here))));
        shadowOf(Looper.getMainLooper()).idle();
        runLocationService();
    }

    private long locationReports() {
        // Only notify bodies that carry a "locations" array count as location reports, so the
        // notify sent for a push command is not counted.
        return server.received().stream().filter(b -> b.get("_path").getAsString().equals("notify") && b.has("locations")).count();
    }

    private boolean has(EventType type, ResultStatus status) {
        return events.stream().anyMatch(e -> e.type == type && e.status == status);
    }

    /**
     * Keeps overwriting the match, so the result is the newest notify with locations, or null when
     * there is none.
     */
    private JsonObject lastNotifyWithLocations() {
        JsonObject found = null;
        for (JsonObject body : server.received()) {
            if (body.get("_path").getAsString().equals("notify") && body.has("locations")) {
                found = body;
            }
        }
        return found;
    }

    /** Runs each start of LocationService that the app asked for, as the system would. */
    private void runLocationService() {
        Intent started;
        // Drains every queued service start. Starts of other services are taken off the queue and
        // dropped. handleIntent runs LocationService's work on the test thread.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            ComponentName component = started.getComponent();
            if (component != null && component.getClassName().equals(LocationService.class.getName())) {
                Robolectric.buildIntentService(LocationService.class, started).create().handleIntent();
            }
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 30 s. The condition is checked after idling and before the deadline
        // test, so a condition that turns true at the last poll still passes. fail() throws and so
        // ends the loop.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }
}
