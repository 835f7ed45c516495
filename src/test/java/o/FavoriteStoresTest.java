/*
 * Builds the favourite-store rows from a JSON reply with VendorParser and checks that the adapter
 * counts them. The adapter keeps the list it was given, so after entries are added to that list
 * and notifyDataSetChanged is called, its count follows.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The favourite orders list, from the server's reply to the rows the adapter shows. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteStoresTest {

    @Test
    public void favouritesReplyFillsTheListTheAdapterShows() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ArrayList<Vendor> favorites = new ArrayList<>();
        FavoriteStoreAdapter adapter = new FavoriteStoreAdapter(activity, favorites, 1080, 1920);
        assertEquals(0, adapter.getItemCount());

        // org.json accepts unquoted keys and single-quoted strings, so this lenient text parses.
        JSONArray faves = new JSONObject("{faves:[{id:11, name:' Usual lunch ', vendorid:'7', vendorname:'Main St',"
                + " disabled:false, online:true}, {id:'12.9', name:'Friday'}]}").optJSONArray("faves");
        for (int i = 0; i < faves.length(); i++) {
            favorites.add(VendorParser.parse(faves.optJSONObject(i)));
        }
        adapter.notifyDataSetChanged();

        assertEquals(2, adapter.getItemCount());
        // The numeric id 11 becomes a Long, and the name comes back with its surrounding spaces
        // trimmed.
        assertEquals(Long.valueOf(11), favorites.get(0).getId());
        assertEquals("Usual lunch", favorites.get(0).getName());
        assertEquals("Main St", favorites.get(0).getVendorName());
        // The text id "12.9" is read as 12, dropping the fraction, and a missing vendorname stays
        // null.
        assertEquals(Long.valueOf(12), favorites.get(1).getId());
        assertNull(favorites.get(1).getVendorName());
    }
}
