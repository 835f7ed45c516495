package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J13: checking out a basket: its rewards, tip, payment and the lines it shows. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private static final String APPLICABLE = "[{\"id\":7,\"name\":\"Free drink\",\"description\":\"5 dollars off\","
            + "\"reference\":\"R-7\",\"amount\":5,\"value\":5,\"membershipid\":41},"
            + "{\"id\":9,\"name\":\"Free side\",\"description\":\"Free side\",\"reference\":\"R-9\",\"amount\":3,"
            + "\"value\":3,\"membershipid\":41,\"quantity\":\"2\",\"expirationdate\":\"20991231\"}]";

    private static List<Reward> parse(String json) throws Exception {
        JSONArray array = new JSONArray(json);
        List<Reward> rewards = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            rewards.add(RewardParser.parse(array.optJSONObject(i)));
        }
        return rewards;
    }

    /** The rewards screen with the basket's rewards, as its list adapter reads them. */
    private static RewardsActivity rewardsScreen(List<Reward> basketRewards) {
        RewardsActivity screen = Robolectric.buildActivity(RewardsActivity.class).get();
        screen.rewards = new ArrayList<>(basketRewards);
        return screen;
    }

    @Test
    public void pickingARewardAppliesItAndDropsTheOneTheBasketHad() throws Exception {
        List<Reward> basket = parse(APPLICABLE);
        basket.get(0).setApplied(true);
        List<Reward> listed = parse(APPLICABLE);
        listed.get(0).setApplied(true);
        RewardsListAdapter adapter = new RewardsListAdapter(rewardsScreen(basket), new ArrayList<>(listed), 1080, 1920);

        // The customer moves the pick from the applied reward to the other one.
        listed.get(0).setChecked(false);
        listed.get(1).setChecked(true);

        assertEquals(Arrays.asList("9"), adapter.getCheckedIds());
        assertEquals(1, adapter.getCheckedRewards().size());
        assertEquals("R-7", adapter.getCheckedRewards().get(0).getReference());
        assertEquals("Free side", adapter.getSelectedName());
    }

    @Test
    public void aRewardShowsAnExpiryRowOnlyWhenItHasADate() throws Exception {
        List<Reward> listed = parse(APPLICABLE);
        listed.get(0).setExpirationDate("null");
        RewardsListAdapter adapter = new RewardsListAdapter(rewardsScreen(listed), new ArrayList<>(listed), 1080, 1920);

        assertEquals(0, adapter.getChildrenCount(0));
        assertEquals(1, adapter.getChildrenCount(1));
        // Without a quantity in the reply the reward has none, so no "more than" line is built.
        assertNull(listed.get(0).getQuantity());
        assertEquals("2", listed.get(1).getQuantity());
    }

    @Test
    public void aPaymentSummaryListStartsWithItsHeadRow() {
        OrderSummary summary = new OrderSummary();
        summary.setTitle("Gift card");
        summary.setLabel("Paid");
        summary.setAmount("$12.50");
        ItemSlot line = new ItemSlot();
        line.setName("Coffee");
        List<ItemSlot> lines = new ArrayList<>(Arrays.asList(line));
        RowAdapter adapter = new RowAdapter(lines, Robolectric.buildActivity(RewardsActivity.class).get(), 0, 1920,
                summary);

        assertEquals(2, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals("Gift card", lines.get(0).getName());
        assertEquals("$12.50", lines.get(0).getQuantity());
    }
}
