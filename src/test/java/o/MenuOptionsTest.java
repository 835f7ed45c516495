/*
 * Drives option groups the way the options screen uses them. OptionGroupParser turns a size array
 * into a mandatory single-pick group, and a hand-built multiselect Toppings group sits beside it.
 * OptionsListAdapter records taps in per-group boolean arrays in checkStates, and getUpdatedGroups
 * writes them back onto the choices as "true"/"false" strings. Further tests cover a max-selection
 * limit, quantity groups, and how ItemDetailsParser and ItemOptionParser read menu items and combo
 * slots.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A product's option groups from menu JSON, picked in the options list as OptionsActivity builds it. */
@RunWith(RobolectricTestRunner.class)
public class MenuOptionsTest {

    /**
     * These fields are rebuilt in setUp before every test, so picks made in one test never reach
     * another.
     */
    private ProductOption size;
    private ProductOption toppings;
    private OptionsListAdapter adapter;

    @Before
    public void setUp() throws Exception {
        // The expected parse, as the first test asserts: the group is named "Size", allows "1"
        // selection, is mandatory, and keeps each price and the is_default flag.
        size = OptionGroupParser.parseSize(new JSONArray("[{\"name\":\"Small\",\"price\":2.5,\"is_default\":true},"
                + "{\"name\":\"Large\",\"price\":3.75}]"));
        toppings = new ProductOption();
        toppings.setName("Toppings");
        toppings.setMultiselect(true);
        toppings.setOptions(new ArrayList<>(Arrays.asList(choice("Cheese"), choice("Onion"), choice("Ham"))));
        // The position in this list is the group index used by updateSelection, checkStates and
        // getSelectedCount: 0 is size and 1 is toppings.
        adapter = new OptionsListAdapter(RuntimeEnvironment.getApplication(), null,
                new ArrayList<>(Arrays.asList(size, toppings)), false, 1080, 1920, false, false);
        // The rows of both groups are bound, as getChildView does before any pick.
        adapter.checkStates.put(0, new boolean[2]);
        // Each array's length matches its group's choice count: 2 sizes and 3 toppings.
        adapter.checkStates.put(1, new boolean[3]);
    }

    /**
     * The selected flag starts as the string "false", the same form getUpdatedGroups writes back.
     */
    private static OptionChoice choice(String name) {
        OptionChoice product = new OptionChoice();
        product.setName(name);
        product.setSelected("false");
        return product;
    }

    @Test
    public void sizeAndToppingsArePickedAndHandedBackAsSelections() {
        assertEquals("Size", size.getName());
        assertEquals("1", size.getMaxSelection());
        assertTrue(size.isMandatory());
        assertEquals(3.75, size.getChoices().get(1).getPrice(), 0.0);
        assertTrue(size.getChoices().get(0).isDefault());

        // A false flag checks the row. These calls pick Large in size and then Cheese and Ham in
        // toppings.
        adapter.updateSelection(0, 1, false);
        adapter.updateSelection(1, 0, false);
        adapter.updateSelection(1, 2, false);

        // Only the rows checked above come back "true". Small reads "false" even though it is the
        // default, because the rows, not the defaults, decide the result.
        List<ProductOption> picked = adapter.getUpdatedGroups();
        assertEquals("false", picked.get(0).getChoices().get(0).getSelected());
        assertEquals("true", picked.get(0).getChoices().get(1).getSelected());
        assertEquals("true", picked.get(1).getChoices().get(0).getSelected());
        assertEquals("false", picked.get(1).getChoices().get(1).getSelected());
        assertEquals("true", picked.get(1).getChoices().get(2).getSelected());
    }

    @Test
    public void aSingleChoiceGroupKeepsOnlyTheLastPickWhileAMultiChoiceGroupKeepsAll() {
        // In the single-choice size group, picking Small and then Large leaves only Large checked.
        adapter.updateSelection(0, 0, false);
        adapter.updateSelection(0, 1, false);
        assertEquals(1, adapter.getSelectedCount(0));
        assertTrue(adapter.checkStates.get(0)[1]);

        // The multiselect group keeps both Cheese and Onion.
        adapter.updateSelection(1, 0, false);
        adapter.updateSelection(1, 1, false);
        assertEquals(2, adapter.getSelectedCount(1));

        // true unchecks the child.
        adapter.updateSelection(1, 0, true);
        assertEquals(1, adapter.getSelectedCount(1));
        assertTrue(adapter.isGroupChecked(1));
        // Clearing empties every row of the group, so the group no longer counts as checked.
        adapter.clearGroupSelection(1);
        assertFalse(adapter.isGroupChecked(1));
    }

    @Test
    public void aGroupLimitedToOneChoiceActsAsSingleChoiceEvenWhenMultiSelect() {
        // The limit is a string. At "1", picking Cheese and then Ham leaves only Ham, even though
        // the group is multiselect.
        toppings.setMaxSelects("1");
        adapter.updateSelection(1, 0, false);
        adapter.updateSelection(1, 2, false);
        assertEquals(1, adapter.getSelectedCount(1));
        assertTrue(adapter.checkStates.get(1)[2]);
    }

    @Test
    public void quantityGroupsCountTheirSelectedChoicesAndNeedAQuantityOnEach() {
        // Only Cheese and Ham are marked selected. Ham gets quantity 2, while Cheese stays at 0
        // until later.
        toppings.setQuantities(true);
        toppings.getChoices().get(0).setSelected("true");
        toppings.getChoices().get(2).setSelected("true");
        toppings.getChoices().get(2).setQuantity(2);
        // Quantity groups are counted from the choices, not from the bound rows.
        adapter.checkStates.remove(1);
        assertEquals(2, adapter.getSelectedCount(1));
        assertTrue(adapter.isGroupChecked(1));
        // A picked choice still at quantity 0 makes the screen ask before adding the item.
        assertTrue(adapter.hasSelectedOption());
        toppings.getChoices().get(0).setQuantity(1);
        assertFalse(adapter.hasSelectedOption());
        // getUpdatedGroups leaves a quantity group's choices as the quantity bar set them.
        assertEquals("true", adapter.getUpdatedGroups().get(1).getChoices().get(0).getSelected());
    }

    @Test
    public void aSizeGroupWithoutChoicesStaysEmpty() {
        // A null array still yields a group with minSelection "1". It has null choices rather than
        // an empty list, and an empty array gives the same result.
        ProductOption empty = OptionGroupParser.parseSize(null);
        assertEquals("1", empty.getMinSelection());
        assertNull(empty.getChoices());
        assertTrue(OptionGroupParser.parseSize(new JSONArray()).getChoices() == null);
    }

    @Test
    public void menuItemsNestTheirSubItemsAndSelectionGroupsWithLimitsAsText() throws Exception {
        // availability mixes a number, a numeric string and a non-number. The limits and the
        // quantity arrive as strings and are kept as strings.
        JSONObject json = new JSONObject("{\"id\":\"10\",\"name\":\"Combo\",\"price\":5,"
                + "\"availability\":[3,\"4\",\"x\"],"
                + "\"selectionGroups\":[{\"name\":\"Sides\",\"maxSelections\":\"2\",\"minSelections\":\"1\","
                + "\"maxQuanity\":\"3\",\"minQuanity\":\"0\",\"inputType\":\"checkbox\","
                + "\"subItems\":[{\"id\":\"11\",\"name\":\"Fries\",\"quantity\":\"1\"}]}],"
                + "\"subItems\":[{\"id\":\"12\",\"name\":\"Drink\"}]}");
        ItemDetails item = ItemDetailsParser.parse(json);
        assertEquals("Combo", item.getName());
        // Every entry becomes a string, and the non-numeric "x" becomes "0".
        assertEquals(Arrays.asList("3", "4", "0"), item.availability);
        assertEquals("Drink", item.subItems.get(0).getName());
        SelectionGroup sides = item.selectionGroups.get(0);
        assertEquals("2", sides.getMaxSelection());
        assertEquals("1", sides.getMinSelection());
        assertEquals("3", sides.getMaxQuantity());
        assertEquals("checkbox", sides.getType());
        assertEquals("Fries", sides.getItems().get(0).getName());
        assertEquals("1", sides.getItems().get(0).getQuantity());
        // Without arrays the lists are empty, not missing.
        assertTrue(ItemDetailsParser.parse(new JSONObject("{}")).subItems.isEmpty());
    }

    @Test
    public void aComboSlotItemReadsItsIdFromAnObjectOrAPlainValue() throws Exception {
        // Here the item id sits under "$id" inside an object, and opt_credit and upcharge are read
        // as the credit and the extra price.
        CartItem fromObject = ItemOptionParser.parseCartItem(new JSONObject(
                "{\"item\":{\"$id\":\"42\"},\"opt_qty\":2,\"opt_credit\":1.5,\"upcharge\":0.75,\"sizes\":[\"S\",\"L\"]}"));
        assertEquals("42", fromObject.getItemId());
        assertEquals(2, fromObject.getOptQty());
        assertEquals(1.5, fromObject.getCredit(), 0.0);
        assertEquals(0.75, fromObject.getExtraPrice(), 0.0);
        assertEquals(Arrays.asList("S", "L"), fromObject.getSizes());
        // With no all-credit field in the JSON, getAllCredit reports NaN rather than 0.
        assertTrue(Double.isNaN(fromObject.getAllCredit()));

        // Here the id is a plain value instead. An empty sizes array comes back as null, not as an
        // empty list.
        CartItem plain = ItemOptionParser.parseCartItem(new JSONObject("{\"item\":\"7\",\"sizes\":[]}"));
        assertEquals("7", plain.getItemId());
        assertNull(plain.getSizes());
    }
}
