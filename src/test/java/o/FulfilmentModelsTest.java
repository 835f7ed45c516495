/*
 * Covers the models that fulfilment code keeps and reads: the VehicleDetailsStore singleton for
 * car details, TakeoutOrderFinder's parsing of provider JSON into CateringItem offers, FieldJson's
 * mapping of form-field JSON to Field classes, and FormFieldAdapter's row type per custom
 * question. The store test clears the singleton through reflection to act as a restart, so saved
 * values must come back from persisted storage rather than the old instance. The other tests build
 * JSON or question lists in memory and check the objects produced.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The stores and values the fulfilment jobs keep and read: car details, catering offers. */
@RunWith(RobolectricTestRunner.class)
public class FulfilmentModelsTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private static VehicleDetailsStore afterRestart(Activity activity) throws Exception {
        // Nulling the private static ourInstance makes getInstance build a new store, which then
        // has to read what was saved.
        java.lang.reflect.Field instance = VehicleDetailsStore.class.getDeclaredField("ourInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        return VehicleDetailsStore.getInstance(activity);
    }

    @Test
    public void carDetailsAreKeptAcrossARestart() throws Exception {
        VehicleDetailsStore store = afterRestart(activity);
        store.saveVehicle("Subaru", "Blue", "Outback");
        store.setElvetroFlow(true);

        VehicleDetailsStore again = afterRestart(activity);
        assertEquals("Subaru", again.getMake());
        assertEquals("Blue", again.getColor());
        assertEquals("Outback", again.getModel());
        assertTrue(again.isElvetroFlow());

        // clear empties make, colour and model to empty strings but leaves the ElvetroFlow flag
        // true.
        again.clear();
        VehicleDetailsStore cleared = afterRestart(activity);
        assertEquals("", cleared.getMake());
        assertEquals("", cleared.getColor());
        assertEquals("", cleared.getModel());
        assertTrue(cleared.isElvetroFlow());
    }

    private static JSONObject channel(String id, String name) throws Exception {
        // Each channel carries an empty distributionTypes array.
        return new JSONObject().put("serviceChannelId", id).put("serviceChannelName", name)
                .put("distributionTypes", new JSONArray());
    }

    @Test
    public void takeoutAndCateringChannelsBecomeOffersAndAStoreWithoutChannelsIsTakeout() throws Exception {
        // Takeout and lower-case catering become offers; Delivery does not.
        JSONObject withChannels = new JSONObject().put("id", "11").put("name", "Main St")
                .put("serviceChannels", new JSONArray().put(channel("1", "Takeout")).put(channel("2", "Delivery"))
                        .put(channel("3", "catering")));
        // A restaurant with no serviceChannels key still yields one Takeout offer, with a null
        // channel.
        JSONObject withoutChannels = new JSONObject().put("id", "12").put("name", "Mall");
        // The second provider has no restaurants and adds no offers.
        JSONArray providers = new JSONArray()
                .put(new JSONObject().put("apiProviderType", "MM")
                        .put("restaurants", new JSONArray().put(withChannels).put(withoutChannels)))
                .put(new JSONObject().put("apiProviderType", "MM").put("restaurants", new JSONArray()));

        List<CateringItem> offers = TakeoutOrderFinder.parseItems(providers);
        // Offers follow restaurant order, then channel order: Main St's Takeout and catering, then
        // Mall's default Takeout.
        assertEquals(3, offers.size());
        assertEquals("Takeout", offers.get(0).getServiceChannelName());
        assertEquals("1", offers.get(0).getServiceChannel().getId());
        assertEquals("11", offers.get(0).getApiResult().getId());
        assertEquals("catering", offers.get(1).getServiceChannelName());
        assertEquals("MM", offers.get(1).getApiProviderType());
        assertEquals("Takeout", offers.get(2).getServiceChannelName());
        assertNull(offers.get(2).getServiceChannel());
        assertEquals("12", offers.get(2).getApiResult().getId());
        // parseItems also stores the very list it returns in the static takeoutItems, so later
        // readers see this instance.
        assertSame(offers, TakeoutOrderFinder.takeoutItems);
    }

    private static Field field(String type) throws Exception {
        // Every call gives the same name, label and single value, so only the type differs between
        // fields.
        return FieldJson.fromJson(new JSONObject().put("field", "password").put("label", "Password").put("type", type)
                .put("values", new JSONArray().put(new JSONObject().put("code", "1").put("label", "One"))));
    }

    @Test
    public void formFieldKindFollowsItsTypeAndEntryIsMatchedExactly() throws Exception {
        // Only lower-case entry yields an EntryField; Entry falls back to plain Field, while
        // SELECTION and Multi-Selection map to their selection classes.
        assertTrue(field("entry") instanceof EntryField);
        assertSame(Field.class, field("Entry").getClass());
        assertSame(SelectionField.class, field("SELECTION").getClass());
        assertTrue(field("Multi-Selection") instanceof MultiSelectionField);
        Field plain = field("date");
        assertSame(Field.class, plain.getClass());
        assertEquals("password", plain.getFieldName());
        assertEquals("Password", plain.getLabel());
        try {
            // Without a type key, fromJson throws NullPointerException rather than returning a
            // plain Field.
            FieldJson.fromJson(new JSONObject().put("field", "x"));
            throw new AssertionError("a field without a type was read");
        } catch (NullPointerException expected) {
            // the type is compared without a null check
        }
        // A group whose fields array is empty reads as null, not as an empty group.
        assertNull(FieldGroupJson.fromJson(new JSONObject().put("fields", new JSONArray())));
    }

    private static SessionSettings question(String kind) {
        SessionSettings question = new SessionSettings();
        // The question kind is held in the readabilityAnalysis field.
        question.readabilityAnalysis = kind;
        return question;
    }

    @Test
    public void customQuestionKindsPickTheirRowLayoutAndTheCountIsFixedAtBuild() {
        ArrayList<SessionSettings> questions = new ArrayList<>(Arrays.asList(question("text"),
                question("textarea"), question("select"), question("Select"), question("date")));
        FormFieldAdapter adapter = new FormFieldAdapter(activity, questions, new Button(activity));
        // text is row type 0, textarea 1, select in either case 2, and any other kind -1.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(2));
        assertEquals(2, adapter.getItemViewType(3));
        assertEquals(-1, adapter.getItemViewType(4));
        // The count stays at the five questions present at build, so a later add to the same list
        // is not counted.
        questions.add(question("text"));
        assertEquals(5, adapter.getItemCount());
        assertFalse(adapter.getItemCount() == questions.size());
    }
}
