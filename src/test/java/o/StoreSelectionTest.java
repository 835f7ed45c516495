/*
 * Exercises finding stores and keeping the chosen one. StoreJsonParser reads restaurant JSON by a
 * source tag, StoreParser builds the Store that a StoreActivity saves and reads back, and
 * FilterActivity shows and saves the delivery and pickup flags through AppPreferences. Several
 * screens are expected to stop during creation with HiddenClassUnavailableException, and the tests
 * then check what was already set up before that point. The kept store is saved by one
 * BasketActivity and read by a freshly created one, so the value must live outside the instance
 * that wrote it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Finding a store and keeping the chosen one for the order screens. */
@RunWith(RobolectricTestRunner.class)
public class StoreSelectionTest {

    /**
     * Each call builds and creates a new BasketActivity, which is used as the StoreActivity.
     */
    private static StoreActivity storeScreen() {
        return Robolectric.buildActivity(BasketActivity.class).create().get();
    }

    @Test
    public void storeListIsReadAndTheChosenStoreIsKeptForTheNextScreen() throws Exception {
        // org.json accepts unquoted keys and single-quoted strings, which keeps the fixtures
        // short. The second restaurant has no canpickup key.
        JSONArray restaurants = new JSONObject("{restaurants:[{id:'7', name:'Main St', extref:'M7',"
                + " canpickup:true, candeliver:false}, {id:'9', name:'Elm St', extref:'E9', candeliver:true}]}")
                .getJSONArray("restaurants");
        List<StoreDetails> found = new ArrayList<>();
        for (int i = 0; i < restaurants.length(); i++) {
            // Each restaurant object is parsed on its own, with the same source tag.
            found.add(StoreJsonParser.parseStore("OlO", restaurants.getJSONObject(i)));
        }
        assertEquals("Main St", found.get(0).getName());
        assertEquals("M7", found.get(0).getExtRef());
        assertTrue(found.get(0).isCanPickup());
        assertTrue(found.get(1).isCanDeliver());

        // The distance 1.25 is exact in binary floating point, so the later compare with zero
        // tolerance holds.
        Store chosen = StoreParser.parse(new JSONObject("{name:'Main St', code:'M7', latitude:39.8, longitude:-89.6,"
                + " distance:1.25, address:{street:'1 Main St', city:'Springfield'}}"));
        storeScreen().saveSelectedStore(chosen);

        // A second, separately created screen reads the store back, and the street, distance and
        // map location come back with it.
        Store kept = storeScreen().getSelectedStore();
        assertEquals("Main St", kept.getName());
        assertEquals("1 Main St", kept.getContactInfo().getStreet());
        assertEquals(1.25, kept.getDistance(), 0);
        assertTrue(kept.hasMapLocation());
    }

    @Test
    public void theHomesLocationsRowOpensTheNewOrderScreenWhoseStoreListStopsAtTheHiddenLookup() {
        // the intent that the home's "locations" row starts (HomeMenuAdapter)
        Intent row = new Intent(RuntimeEnvironment.getApplication(), NewOrderActivity.class).putExtra("from", "locations");
        // The intent must resolve to a declared activity before the test builds the screen from
        // it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(row, 0));
        ActivityController<NewOrderActivity> controller = Robolectric.buildActivity(NewOrderActivity.class, row);
        try {
            controller.create();
            fail("the store list's constructor reaches a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        // the screen's list is laid out; its adapter was not made
        RecyclerView storeList = controller.get().findViewById(R.id.store_list);
        assertNotNull(storeList);
        assertNull(storeList.getAdapter());
    }

    @Test
    public void noSelectedStoreWhenNothingOrUnreadableTextIsSaved() {
        // With nothing saved, the getter gives null. Text under SelectedStoreObject that cannot be
        // read back as a store also gives null, not an exception.
        StoreActivity screen = storeScreen();
        assertNull(screen.getSelectedStore());
        new AppPreferences(screen).putString("SelectedStoreObject", "bm90IGEgc3RvcmU=");
        assertNull(screen.getSelectedStore());
    }

    @Test
    public void oloStoreKeepsItsCheckoutFieldsLabelsAndTimeModes() throws Exception {
        // A store with only an id gets an empty custom-field list but null labels and null time
        // modes, so callers must null-check those two.
        StoreDetails bare = StoreJsonParser.parseStore("olo", new JSONObject("{id:'1'}"));
        assertTrue(bare.getCustomFields().isEmpty());
        assertNull(bare.getLabels());
        assertNull(bare.getSupportedTimeModes());

        // The time modes mix a string and a number, and both come back as strings, as the asserted
        // list shows.
        StoreDetails store = StoreJsonParser.parseStore("OlO", new JSONObject("{id:'2',"
                + " customfields:[{id:4, label:'Table', required:true, validationregex:'[0-9]+'}],"
                + " labels:[{key:'thanks', value:'Thank you'}], supportedtimemodes:['asap', 3]}"));
        CheckoutField field = store.getCustomFields().get(0);
        assertEquals(4, field.getId());
        assertEquals("Table", field.getLabel());
        assertTrue(field.isRequired());
        assertEquals("[0-9]+", field.getValidationRegex());
        assertEquals("Thank you", store.getLabels().get(0).getValue());
        assertEquals(List.of("asap", "3"), store.getSupportedTimeModes());
    }

    @Test
    public void mmStoreReadsItsServiceChannelsAndHasAnEmptyListWithoutThem() throws Exception {
        // For the "MM" tag the store code becomes the external reference, storePhone becomes the
        // telephone, and a true status sets the availability-message flag.
        StoreDetails store = StoreJsonParser.parseStore("MM", new JSONObject("{id:'3', code:'C3', storePhone:'555',"
                + " status:true, serviceChannels:[{serviceChannelId:'t', serviceChannelName:'Takeout',"
                + " distributionTypes:[{distributionTypeId:'p', distributionTypeName:'Pickup',"
                + " orderGuides:[{orderGuideId:'g', orderGuideName:'Lunch', effectiveDate:'2024-01-02'}]}]}]}"));
        assertEquals("C3", store.getExtRef());
        assertEquals("555", store.getTelephone());
        assertTrue(store.isAvailabilityMessage());
        ServiceChannel channel = store.getServiceChannels().get(0);
        assertEquals("Takeout", channel.getName());
        ServiceChannel.DistributionType type = channel.getDistributionTypes().get(0);
        assertEquals("Pickup", type.getName());
        assertEquals("2024-01-02", type.getOrderGuides().get(0).getEffectiveDate());

        // Without serviceChannels the channel list is empty rather than null.
        assertTrue(StoreJsonParser.parseStore("MM", new JSONObject("{id:'4'}")).getServiceChannels().isEmpty());
    }

    @Test
    public void mmChannelsWithoutDistributionTypesOrOrderGuidesStillParse() throws Exception {
        // The nesting may stop at any level: a channel without distributionTypes and a type
        // without orderGuides each give an empty list.
        StoreDetails store = StoreJsonParser.parseStore("MM", new JSONObject("{id:'5', serviceChannels:["
                + "{serviceChannelId:'d', serviceChannelName:'Delivery'},"
                + "{serviceChannelId:'t', serviceChannelName:'Takeout',"
                + " distributionTypes:[{distributionTypeId:'p', distributionTypeName:'Pickup'}]}]}"));
        assertEquals(2, store.getServiceChannels().size());
        assertTrue(store.getServiceChannels().get(0).getDistributionTypes().isEmpty());
        ServiceChannel.DistributionType type = store.getServiceChannels().get(1).getDistributionTypes().get(0);
        assertEquals("Pickup", type.getName());
        assertTrue(type.getOrderGuides().isEmpty());
    }

    @Test
    public void filtersAreShownFromPreferencesAndWrittenOnlyOnSave() {
        // The delivery flag is stored before create, so loading the filter state has a saved value
        // to show.
        ActivityController<FilterActivity> controller = Robolectric.buildActivity(FilterActivity.class);
        AppPreferences preferences = new AppPreferences(controller.get());
        preferences.putBoolean("filterDeliveryEnabled", true);
        try {
            controller.create();
            fail("the screen's title styling is a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            // the views were bound before the lookup
        }
        FilterActivity screen = controller.get();
        // loadFilterState is called directly because create did not complete. Pickup was never
        // stored, so it reads as unchecked.
        screen.loadFilterState();
        CheckBox delivery = screen.findViewById(R.id.delivery_check_box);
        CheckBox pickup = screen.findViewById(R.id.pickup_check_box);
        assertTrue(delivery.isChecked());
        assertFalse(pickup.isChecked());

        // Changing the boxes writes nothing. Pressing save writes every flag, including online
        // ordering as false, and finishes the screen.
        pickup.setChecked(true);
        delivery.setChecked(false);
        assertTrue(preferences.getBoolean("filterDeliveryEnabled"));
        screen.onClick(screen.findViewById(R.id.save_button));
        assertFalse(preferences.getBoolean("filterDeliveryEnabled"));
        assertTrue(preferences.getBoolean("filterPickupEnabled"));
        assertFalse(preferences.getBoolean("filterOnlineOrderEnabled"));
        assertTrue(screen.isFinishing());

        // Select all only checks the boxes. The stored delivery flag stays false until the next
        // save.
        screen.onClick(screen.findViewById(R.id.select_all_button));
        assertTrue(delivery.isChecked());
        assertFalse(preferences.getBoolean("filterDeliveryEnabled"));
    }
}
