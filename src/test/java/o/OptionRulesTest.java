/*
 * Drives OptionsAdapter and ChoiceListAdapter with hand-built groups and checks the picks each
 * records. A group with option conditions is handed over through setFilteredGroups. It is inserted
 * right after the group its condition names once the named value is checked, and removed again
 * when that value is unchecked. syncSelections builds the per-group checked arrays from defaults
 * and stored picks. The remaining tests cover single-choice clearing versus toggling, the check
 * box size of a standard row, and how each adapter writes its rows back onto the choices.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** The option-group rules of OptionsAdapter and ChoiceListAdapter: linked groups, single and multi choice. */
@RunWith(RobolectricTestRunner.class)
public class OptionRulesTest {

    /**
     * The default flag and the selected string are set together, so a checked choice counts both
     * as a default and as already picked.
     */
    private static OptionChoice choice(String name, boolean checked) {
        OptionChoice product = new OptionChoice();
        product.setName(name);
        product.setDefault(checked);
        product.setSelected(String.valueOf(checked));
        return product;
    }

    /**
     * The order of the choices is their child index in the adapters.
     */
    private static ProductOption group(String name, boolean multi, OptionChoice... choices) {
        ProductOption group = new ProductOption();
        group.setName(name);
        group.setMultiselect(multi);
        group.setOptions(new ArrayList<>(Arrays.asList(choices)));
        return group;
    }

    /** A group shown only while Size is Large, its condition read as option_conditions are. */
    private static ProductOption largeOnlyExtras() {
        ProductOption extras = group("Extras", true, choice("Shot", false), choice("Syrup", false));
        // Gson fills a list of lists of conditions. Here it holds a single condition: the group
        // named "Size" must have "Large" picked.
        List<List<OptionCondition>> conditions = new Gson().fromJson("[[{\"fieldName\":\"Size\",\"value\":\"Large\"}]]",
                new TypeToken<List<List<OptionCondition>>>() {
                }.getType());
        extras.setOptionConditions(conditions);
        return extras;
    }

    /**
     * Only the group list differs between tests. Every other constructor argument is the same
     * fixed value for each adapter here.
     */
    private static OptionsAdapter optionsAdapter(ArrayList<ProductOption> groups) {
        return new OptionsAdapter(RuntimeEnvironment.getApplication(), groups, false, false, true, 1080, 1920, 1.0, 1.0,
                false, false);
    }

    @Test
    public void pickingTheValueAGroupDependsOnInsertsItAndUnpickingRemovesIt() throws Exception {
        // parseSize names its group "Size", which is the fieldName the Extras condition matches.
        ProductOption size = OptionGroupParser.parseSize(new JSONArray("[{\"name\":\"Small\"},{\"name\":\"Large\"}]"));
        ProductOption milk = group("Milk", false, choice("Whole", false));
        ProductOption extras = largeOnlyExtras();
        ArrayList<ProductOption> groups = new ArrayList<>(Arrays.asList(size, milk));
        OptionsAdapter adapter = optionsAdapter(groups);
        // The conditional groups must be set before syncSelections so that syncing can insert any
        // group whose condition is already met.
        adapter.setFilteredGroups(Arrays.asList(extras));
        adapter.syncSelections();

        // The arguments are the group index, the picked value, whether it is now checked, and the
        // group name. Small matches no condition, so the count stays at 2.
        adapter.applyOptionChange(0, "Small", true, "Size");
        assertEquals(2, adapter.getGroupCount());

        // Large meets the condition, so Extras goes in at index 1 right after Size, and Milk moves
        // from 1 to 2.
        adapter.applyOptionChange(0, "Large", true, "Size");
        assertEquals(3, adapter.getGroupCount());
        assertEquals("Extras", adapter.getGroup(1).getName());
        assertEquals("Milk", adapter.getGroup(2).getName());
        // The inserted group gets fresh, unchecked rows; the rows after it move down by one.
        assertArrayEquals(new boolean[2], adapter.getCheckedStates().get(1));
        assertEquals(1, adapter.getCheckedStates().get(2).length);

        // Unchecking Large takes Extras out, and Milk returns to index 1.
        adapter.applyOptionChange(0, "Large", false, "Size");
        assertEquals(2, adapter.getGroupCount());
        assertEquals("Milk", adapter.getGroup(1).getName());
    }

    @Test
    public void aDefaultChoiceIsCheckedAndOpensItsLinkedGroupWhenTheListIsSynced() throws Exception {
        // The is_default flag on Large is enough: syncing checks that row and inserts Extras
        // without any tap.
        ProductOption size = OptionGroupParser.parseSize(new JSONArray("[{\"name\":\"Small\"},{\"name\":\"Large\",\"is_default\":true}]"));
        OptionsAdapter adapter = optionsAdapter(new ArrayList<>(Arrays.asList(size)));
        adapter.setFilteredGroups(Arrays.asList(largeOnlyExtras()));
        adapter.syncSelections();

        assertEquals(2, adapter.getGroupCount());
        assertArrayEquals(new boolean[] {false, true}, adapter.getCheckedStates().get(0));
        assertEquals(1, adapter.countChecked(0));
        // The inserted group's rows start unchecked even though its condition was met.
        assertFalse(adapter.hasChecked(1));
    }

    @Test
    public void aStoredPickKeepsItsLinkedGroupOnceWhenTheListIsSynced() throws Exception {
        ProductOption size = OptionGroupParser.parseSize(new JSONArray("[{\"name\":\"Small\"},{\"name\":\"Large\"}]"));
        OptionsAdapter adapter = optionsAdapter(new ArrayList<>(Arrays.asList(size)));
        adapter.setFilteredGroups(Arrays.asList(largeOnlyExtras()));
        // The customer's earlier pick of Large, as a saved row writes it.
        adapter.checkedMap.put("SizeLarge", true);
        adapter.syncSelections();

        // Extras appears only once, even though both the stored pick and the syncing could insert
        // it.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("Extras", adapter.getGroup(1).getName());
        assertArrayEquals(new boolean[] {false, true}, adapter.getCheckedStates().get(0));
    }

    @Test
    public void aSingleChoicePickClearsTheOthersAndATogglePickFlipsOnlyItsOwnRow() {
        ProductOption milk = group("Milk", false, choice("Whole", false), choice("Skim", false), choice("Oat", false));
        ProductOption syrups = group("Syrups", true, choice("Vanilla", false), choice("Caramel", false));
        OptionsAdapter adapter = optionsAdapter(new ArrayList<>(Arrays.asList(milk, syrups)));
        adapter.syncSelections();

        // With the last argument false, a pick clears the group's other rows. Whole and then Oat
        // leaves only Oat checked, and its check state reads "checked".
        adapter.updateSelection(0, 0, false, false);
        adapter.updateSelection(0, 2, false, false);
        assertArrayEquals(new boolean[] {false, false, true}, adapter.getCheckedStates().get(0));
        assertEquals("checked", milk.getChoices().get(2).getCheckState());

        // With the last argument true, each call flips only its own row. Vanilla on, Caramel on,
        // then Vanilla off gives {false, true}.
        adapter.updateSelection(1, 0, false, true);
        adapter.updateSelection(1, 1, false, true);
        adapter.updateSelection(1, 0, false, true);
        assertArrayEquals(new boolean[] {false, true}, adapter.getCheckedStates().get(1));

        // getModifiers hands the rows back on the choices as "true"/"false".
        List<ProductOption> picked = adapter.getModifiers();
        assertEquals("true", picked.get(0).getChoices().get(2).getSelected());
        assertEquals("false", picked.get(0).getChoices().get(0).getSelected());
        assertEquals("true", picked.get(1).getChoices().get(1).getSelected());
    }

    @Test
    public void aGroupThatAllowsOneChoiceIsEmptiedBeforeTheNewCheck() {
        ProductOption milk = group("Milk", false, choice("Whole", true), choice("Skim", false));
        OptionsAdapter adapter = optionsAdapter(new ArrayList<>(Arrays.asList(milk)));
        adapter.syncSelections();
        // The flag is the state before the tap: false checks the row.
        adapter.setChecked(0, 1, false);
        assertArrayEquals(new boolean[] {false, true}, adapter.getCheckedStates().get(0));
        // Starting from true unchecks row 1, which leaves the group with no checked row at all.
        adapter.setChecked(0, 1, true);
        assertEquals(0, adapter.countChecked(0));
    }

    @Test
    public void aStandardOptionRowSizesItsCheckBoxFromTheScreen() {
        ProductOption sauces = group("Sauces", true, choice("Mayo", false));
        sauces.setType("modifier");
        OptionsAdapter adapter = optionsAdapter(new ArrayList<>(Arrays.asList(sauces)));
        adapter.syncSelections();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The row is inflated from the real layout so that getChildView finds its views and sizes
        // the check box.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_child, parent, false);
        try {
            // getChildView throws partway through the row, but the check box has already been
            // sized by then.
            adapter.getChildView(0, 0, true, row, parent);
            fail("the row stops before its texts are styled");
        } catch (ClassCastException | HiddenClassUnavailableException stopped) {
            // the card is placed (a CardView cast) and styled (a hidden lookup) after the box is sized
        }
        ViewGroup.LayoutParams box = row.findViewById(R.id.check_box).getLayoutParams();
        // 93 by 93 is the size this adapter gives the box for the 1080 by 1920 size it was built
        // with.
        assertEquals(93, box.width);
        assertEquals(93, box.height);
    }

    @Test
    public void theChoiceListKeepsDefaultsAndAppliesSingleAndMultiChoicePicks() {
        ProductOption bread = group("Bread", false, choice("White", true), choice("Rye", false));
        ProductOption sauces = group("Sauces", true, choice("Mayo", false), choice("Mustard", false));
        ChoiceListAdapter adapter = new ChoiceListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(bread, sauces)), true, false, false, 1080, 1920);
        // refresh applies the defaults, so White already counts as checked in Bread.
        adapter.refresh();
        assertEquals(1, adapter.getCheckedCount(0));

        // A single-choice pick clears the rest of its group.
        adapter.updateChecked(0, 1, false, false);
        assertArrayEquals(new boolean[] {false, true}, adapter.getCheckStates().get(0));
        // A stored pick flips only its own row.
        adapter.updateChecked(1, 0, false, true);
        adapter.updateChecked(1, 1, false, true);
        assertEquals(2, adapter.getCheckedCount(1));
        assertTrue(adapter.hasChecked(1));

        // syncAll writes the rows back through getValue as "true"/"false". OptionsAdapter writes
        // them through getSelected instead.
        List<ProductOption> picked = adapter.syncAll();
        assertEquals("false", picked.get(0).getChoices().get(0).getValue());
        assertEquals("true", picked.get(0).getChoices().get(1).getValue());
        assertEquals("true", picked.get(1).getChoices().get(0).getValue());
    }
}
