/*
 * Runs the curbside SDK end to end against a local CurbsideServer, started once for the class with
 * three sites. The test App writes the server's url into the default preferences before the app's
 * own onCreate, so the SDK the app starts talks to that server. Tests call the SDK's facades,
 * which answer through callbacks. await and waitUntil spin the main looper until a callback or a
 * server-side condition appears, and fail after 15 seconds. Stored orders and customers are read
 * from the SDK's Room database through onWorker, on another thread.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import curbside.CurbsideServer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.Instant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The curbside SDK as the app starts it, against the curbside server stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CurbsideSdkTest.App.class)
public class CurbsideSdkTest {
    /**
     * Static and shared by every test. App.onCreate reads it, so startServer must have run before
     * any application is created.
     */
    private static CurbsideServer server;
    private Application app;

    /** The app on a device whose curbside_api_base_url setting names the stand-in when it starts. */
    public static class App extends TestMainApplication {
        @Override
        public void onCreate() {
            // Written before super.onCreate so the setting is in place when the app's own start-up
            // runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("curbside_api_base_url", server.url()).commit();
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server choose a free port, which url() then reports.
        server = CurbsideServer.start(0);
        // Sites take ids 1, 2 and 3 in the order added; createOrder's siteId follows these, so
        // site 2 is South Market.
        server.addSite("North Market", "N-1", "40.0", "-75.0");
        server.addSite("South Market", "S-2", "39.9", "-75.2");
        server.addSite("East Plaza", "E-3", "40.1", "-74.9");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void customerSitesTwoOrdersEventsAndStateSync() throws Exception {
        AccountInfo account = signUp("Ada");
        assertEquals("Ada", account.getName());
        // Signing up also makes the new account's api token the session token for later calls.
        assertEquals(account.getApiToken(), ApiFacade.INSTANCE.getSessionToken());

        // fetch answers with the sites and an error. The error is expected to be null and all
        // three sites to come back in order.
        Object[] sites = await(done -> SdkCore.INSTANCE.getSitesRepository().fetch(null, into(done)));
        List<SiteEntity> found = (List<SiteEntity>) sites[0];
        assertNull(sites[1]);
        assertEquals(3, found.size());
        assertEquals("East Plaza", found.get(2).getName());

        OrderEntity first = createOrder(1, "P-1");
        OrderEntity second = createOrder(2, "P-2");
        assertEquals(OrderState.CREATED, first.getOrderState());
        assertEquals("South Market", second.getSite().getName());
        assertEquals(OrderState.CREATED, local(first.getId()).getOrderState());

        // The server records each order's customer_state and keeps every event, so the last
        // location_update for the first order holds the sent latitude and longitude.
        OrderEntity arrived = sendEvent(new OrderEventInfo(first.getId(), SdkOrderEventType.LOCATION_UPDATE, -75.01, 40.01, 5f, 2f, 30, RideStatus.ARRIVED, null, null, null, null));
        sendEvent(new OrderEventInfo(second.getId(), SdkOrderEventType.LOCATION_UPDATE, null, null, null, null, null, RideStatus.WAITING, null, null, null, null));
        assertEquals(RideStatus.ARRIVED, arrived.getCustomerState());
        assertEquals("arrived", server.order(first.getId()).get("customer_state").getAsString());
        assertEquals("waiting", server.order(second.getId()).get("customer_state").getAsString());
        JsonObject event = eventOf(first.getId(), "location_update");
        assertEquals(40.01, event.get("latitude").getAsDouble(), 0);
        assertEquals(-75.01, event.get("longitude").getAsDouble(), 0);

        // The state is changed on the server only. Observing orders then pulls both orders and
        // writes READY into the local copy, while the second order keeps its WAITING customer
        // state.
        server.setOrderState(first.getId(), "ready");
        Object[] fetched = await(done -> SdkCore.INSTANCE.getOrdersFacade().observeOrders(into(done)));
        assertEquals(2, ((List<?>) fetched[0]).size());
        assertEquals(OrderState.READY, local(first.getId()).getOrderState());
        assertEquals(RideStatus.WAITING, local(second.getId()).getCustomerState());
    }

    @Test
    public void aNewPushTokenReachesTheStoredOrdersAndAnOrderCodeTheServerDoesNotKnowIsSkipped() throws Exception {
        signUp("Gus");
        OrderEntity known = createOrder(2, "P-6");
        // A local order whose id and code the server does not have; the site and customer are
        // taken from the known order.
        OrderEntity unknown = new OrderEntity(known.getId() + 500, null, null, null, null, null, RideStatus.CREATED, OrderState.CREATED,
                null, null, null, "P-7", "NO-SUCH-CODE", "1", null, null, known.getSite(), known.getCustomer(), null, null);
        // Database writes and reads go through onWorker, off the main thread.
        onWorker(() -> {
            AppDatabase.getInstance(app).orderDao().insert(unknown);
            return null;
        });

        // A new push token is sent for the stored orders. The known one gets the token on the
        // server, and the unknown one is skipped and never created there.
        SdkCore.track("push-token-" + known.getId());

        waitUntil(() -> server.order(known.getId()).has("push_token")
                && ("push-token-" + known.getId()).equals(server.order(known.getId()).get("push_token").getAsString()));
        assertNull(server.order(unknown.getId()));
    }

    @Test
    public void anOrderTheServerDoesNotKnowGivesItsErrorAndNoOrder() throws Exception {
        signUp("Bo");
        // No test creates order 9999. The callback gets no order and a FAILED error carrying the
        // server's 404 and message.
        Object[] result = await(done -> SdkCore.INSTANCE.getOrdersFacade().changeState(9999, OrderState.READY, into(done)));
        assertNull(result[0]);
        SdkError error = (SdkError) result[1];
        assertEquals(404, error.getCode());
        assertEquals(RequestStatus.FAILED, error.getType());
        assertEquals("is unknown", error.getMessageText());
    }

    @Test
    public void pushPayloadUpdatesTheStoredOrder() throws Exception {
        signUp("Cy");
        OrderEntity order = createOrder(3, "P-3");
        Map<String, String> data = new HashMap<>();
        data.put("order_id", String.valueOf(order.getId()));
        data.put("message_source", "curbside");
        data.put("order_state", "ready");
        data.put("customer_state", "waiting");
        data.put("eta_at", "2030-01-02T03:04:05Z");

        // send takes a push payload whose message_source is curbside and calls back with only an
        // error, null on success.
        Object[] result = await(done -> SdkCore.send(data, error -> {
            done.set(new Object[]{error});
            return Unit.INSTANCE;
        }));

        assertNull(result[0]);
        OrderEntity stored = local(order.getId());
        assertEquals(OrderState.READY, stored.getOrderState());
        assertEquals(RideStatus.WAITING, stored.getCustomerState());
        // The ISO eta_at text is stored as the same Instant.
        assertEquals(Instant.parse("2030-01-02T03:04:05Z"), stored.getEtaAt());
    }

    @Test
    public void flyBuyWorkerMarksASavedOrderReadyInTheHourBeforeItsTime() throws Exception {
        signUp("Di");
        OrderEntity order = createOrder(1, "P-4");
        // Work must be set up before the order store hands anything to the worker.
        initWorkManager();
        // Saved times use yyyyMMdd HH:mm. Half an hour ahead lies in the hour before the order's
        // time.
        String inHalfAnHour = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() + 30 * 60 * 1000));
        OrderStore store = new OrderStore(app);
        assertTrue(store.saveOrder(String.valueOf(order.getId()), inHalfAnHour));

        // After clear, the worker marks this order ready on the server and removes its entry from
        // the FLYBUY_ORDERS preferences.
        store.clear();

        waitUntil(() -> "ready".equals(server.order(order.getId()).get("state").getAsString()));
        assertFalse(app.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE).contains(String.valueOf(order.getId())));
    }

    @Test
    public void flyBuyWorkerDropsAPastOrderAndSchedulesALaterOneForItsHour() throws Exception {
        initWorkManager();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
        long now = System.currentTimeMillis();
        OrderStore store = new OrderStore(app);
        // One order two hours past and one three hours ahead. The past one leaves the preferences.
        // The later one stays, and its work is enqueued under its id as tag.
        store.saveOrder("7001", format.format(new Date(now - 2 * 60 * 60 * 1000)));
        store.saveOrder("7002", format.format(new Date(now + 3 * 60 * 60 * 1000)));

        store.clear();

        waitUntil(() -> !app.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE).contains("7001"));
        waitUntil(() -> !WorkManager.getInstance(app).getWorkInfosByTag("7002").get().isEmpty());
        assertTrue(app.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE).contains("7002"));
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosByTag("7002").get().get(0).getState());
    }

    @Test
    public void withoutANetworkTheCallFailsAtOnceWithNoConnection() throws Exception {
        signUp("Ed");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the callback runs before createOrder returns, so it can be
        // checked without awaiting. It carries NO_CONNECTION and code -1.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AtomicReference<SdkError> error = new AtomicReference<>();

        SdkCore.INSTANCE.getOrdersFacade().createOrder(1, "P-5", customer("Ed"), null, null, (order, e) -> {
            error.set(e);
            return Unit.INSTANCE;
        });

        assertEquals(RequestStatus.NO_CONNECTION, error.get().getType());
        assertEquals(-1, error.get().getCode());
    }

    @Test
    public void aCustomerIsLoadedAgainFromItsToken() throws Exception {
        AccountInfo created = signUp("Hal");

        // Logging in with the stored token returns the same account, restores it as session token
        // and leaves a single customer row.
        Object[] result = await(done -> SdkCore.INSTANCE.getSitesFacade().loginWithToken(created.getApiToken(), into(done)));

        assertNull(result[1]);
        assertEquals(created.getId(), ((AccountInfo) result[0]).getId());
        assertEquals(created.getApiToken(), ApiFacade.INSTANCE.getSessionToken());
        waitUntil(() -> onWorker(() -> AppDatabase.getInstance(app).customerDao().getAll()).size() == 1);
        assertEquals("Hal", SdkCore.INSTANCE.getSitesFacade().getAccount().getName());
    }

    @Test
    public void aFailedSignUpRemovesTheCustomerItCreatedAndClearsTheToken() throws Exception {
        // With an empty string and "secret" as the last two arguments the sign-up fails with 422.
        // The session token then becomes empty text and the stored customer is deleted.
        Object[] result = await(done -> SdkCore.INSTANCE.getSitesFacade().updateCustomer(customer("Flo"), true, true, "", "secret",
                into(done)));

        assertEquals(422, ((SdkError) result[1]).getCode());
        waitUntil(() -> "".equals(ApiFacade.INSTANCE.getSessionToken()));
        assertTrue(onWorker(() -> AppDatabase.getInstance(app).customerDao().getAll()).isEmpty());
    }

    /** A callback that hands both of its arguments to done. */
    private static <A, B> Function2<A, B, Unit> into(AtomicReference<Object[]> done) {
        // The callback's two arguments become one array, result first and error second, which
        // await returns.
        return (a, b) -> {
            done.set(new Object[]{a, b});
            return Unit.INSTANCE;
        };
    }

    /**
     * What the work-runtime's manifest initializer does in a merged app, here for this test's
     * application and with an in-memory work database.
     */
    private void initWorkManager() {
        Configuration configuration = new Configuration.Builder().build();
        // setDelegate makes this instance what WorkManager.getInstance returns for the rest of the
        // test.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    private static CustomerInfo customer(String name) {
        return new CustomerInfo(name, "555-0101", "Sedan", "Blue", "ABC-123");
    }

    private AccountInfo signUp(String name) throws Exception {
        Object[] result = await(done -> SdkCore.INSTANCE.getSitesFacade().updateCustomer(customer(name), true, true, null, null,
                into(done)));
        assertNull(result[1]);
        return (AccountInfo) result[0];
    }

    private OrderEntity createOrder(int siteId, String partnerIdentifier) throws Exception {
        // A pickup window from now to 900 seconds, that is 15 minutes, ahead.
        Range window = new Range(Instant.now(), Instant.now().plusSeconds(900));
        Object[] result = await(done -> SdkCore.INSTANCE.getOrdersFacade().createOrder(siteId, partnerIdentifier, customer("Ada"), window, null,
                into(done)));
        assertNull(result[1]);
        return (OrderEntity) result[0];
    }

    private OrderEntity sendEvent(OrderEventInfo event) throws Exception {
        Object[] result = await(done -> SdkCore.INSTANCE.getOrdersFacade().updateOrder(event, into(done)));
        assertNull(result[1]);
        return (OrderEntity) result[0];
    }

    private static JsonObject eventOf(int orderId, String type) {
        // The last match is kept, so repeated events of one type for an order yield the newest. No
        // match fails the test.
        JsonObject last = null;
        for (JsonObject event : server.events()) {
            if (event.get("order_id").getAsInt() == orderId && type.equals(event.get("event_type").getAsString())) {
                last = event;
            }
        }
        assertNotNull(last);
        return last;
    }

    private OrderEntity local(int id) throws Exception {
        return onWorker(() -> AppDatabase.getInstance(app).orderDao().getOrderById(id));
    }

    private static <T> T onWorker(Callable<T> call) throws Exception {
        // Runs the call on a fresh single thread and blocks for its result, keeping database work
        // off the main thread.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private interface Start {
        void run(AtomicReference<Object[]> done);
    }

    /**
     * May throw, so conditions can call Future.get or the server directly.
     */
    private interface Condition {
        boolean holds() throws Exception;
    }

    /** Starts a call, then runs the main looper until its callback has answered. */
    private static Object[] await(Start start) throws Exception {
        // done stays null until the callback fills it, which is what waitUntil polls for.
        AtomicReference<Object[]> done = new AtomicReference<>();
        start.run(done);
        waitUntil(() -> done.get() != null);
        return done.get();
    }

    /** Runs the main looper until the condition holds. */
    private static void waitUntil(Condition condition) throws Exception {
        // The deadline is 15000 ms from the first check.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.holds()) {
            // Idling runs callbacks posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no answer in time");
            }
            // The short sleep gives work on other threads time to progress between checks.
            Thread.sleep(10);
        }
    }
}
