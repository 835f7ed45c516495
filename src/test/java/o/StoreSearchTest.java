/*
 * Checks that the store search list narrows a two-site list by typed text, and that picking a site
 * writes its code, address, id and coordinates to the default shared preferences and finishes the
 * screen. The sites are parsed from JSON with JsonMapper. They are handed to the activity as a
 * Serializable extra, and the same list backs the adapter. Android's Filter works off the main
 * thread and posts its result back, so each search idles the main looper until the filter's
 * listener has run.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.Serializable;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The pump screen hands its fuel sites to the store search, whose list
 * filters them as the customer types; the site picked there is kept for the pump screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

    /**
     * The two sites differ in city and zip, so "chatham" can match only the second site and
     * "62701" only the first.
     */
    private static final String SITES = "{\"Error\":{\"ID\":0,\"Message\":\"\"},\"Stores\":["
            + "{\"StoreID\":11,\"StoreCode\":\"S11\",\"StoreName\":\"Main Street Fuel\",\"Street\":\"1 Main St\","
            + "\"City\":\"Springfield\",\"State\":\"IL\",\"Zip\":\"62701\",\"Latitude\":39.8,\"Longitude\":-89.6,"
            + "\"DistanceMiles\":1.2},"
            + "{\"StoreID\":12,\"StoreCode\":\"S12\",\"StoreName\":\"Elm Station\",\"Street\":\"9 Elm Ave\","
            + "\"City\":\"Chatham\",\"State\":\"IL\",\"Zip\":\"62629\",\"Latitude\":39.7,\"Longitude\":-89.7,"
            + "\"DistanceMiles\":4.5}]}";

    /**
     * Creating the activity is expected to throw HiddenClassUnavailableException with no cause.
     * The controller's activity object is still returned, so its context and onStoreSelected can
     * be used.
     */
    private static StoreSearchActivity searchScreen(List<StoreItem> sites) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreSearchActivity.class)
                .putExtra("storeData", (Serializable) sites);
        ActivityController<StoreSearchActivity> c = Robolectric.buildActivity(StoreSearchActivity.class, intent);
        try {
            c.create();
            fail("onCreate reaches the text styles' hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        return c.get();
    }

    private static void search(StoreListAdapter adapter, String text) throws Exception {
        // A one-element array lets the lambda set the flag, because a captured local must be
        // effectively final.
        boolean[] done = {false};
        adapter.getFilter().filter(text, count -> done[0] = true);
        // Up to 500 rounds of idling the looper and sleeping 10 ms give the filter about five
        // seconds. The assert below fails the test if the listener never ran.
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done[0]);
    }

    @Test
    public void searchFiltersTheSitesAndThePickedOneIsKept() throws Exception {
        List<StoreItem> sites = new JsonMapper().fromJson(SITES, StoreSearchResult.class).getStores();
        StoreSearchActivity screen = searchScreen(sites);
        StoreListAdapter adapter = new StoreListAdapter(screen, sites, 1080, 1920, screen);

        // each site is a row, and a spacer row follows the last
        assertEquals(3, adapter.getItemCount());
        // One matching site plus the spacer gives 2. A query that matches nothing gives 0, so no
        // spacer is counted then, and the empty query brings back all three rows.
        search(adapter, "chatham");
        assertEquals(2, adapter.getItemCount());
        search(adapter, "62701");
        assertEquals(2, adapter.getItemCount());
        search(adapter, "nowhere");
        assertEquals(0, adapter.getItemCount());
        search(adapter, "");
        assertEquals(3, adapter.getItemCount());

        // Picking the second site stores its fields as strings. The address joins street, city and
        // state with commas, and the id and coordinates are kept as their decimal text.
        screen.onStoreSelected(sites.get(1));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        assertEquals("S12", prefs.getString("storecode", null));
        assertEquals("9 Elm Ave, Chatham, IL", prefs.getString("storeAddress", null));
        assertEquals("12", prefs.getString("storeid", null));
        assertEquals("39.7", prefs.getString("storelati", null));
        assertEquals("-89.7", prefs.getString("storelong", null));
        assertTrue(screen.isFinishing());
    }
}
