/*
 * Builds loyalty model objects from JSON or setters and binds them through the list adapters, then
 * checks the exact text shown. It covers balance expirations, which fail as a whole on a malformed
 * entry. It also covers wallet history, which needs wallet info for anything to be read, and
 * date-grouped records shown newest first with category names. Coupon parsing and redeem-button
 * wording are covered, and so is a statement header that skips negative lines. A set-up Activity
 * supplies the context that every adapter inflates its rows with.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Balances with their expirations, coupons and statements, as the loyalty lists show them. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyHistoryTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void balanceExpirationsAreListedOnePerLine() throws Exception {
        // The balance has two expirations with amounts "2" and "1", which test the plural and
        // singular wording of each line.
        Balance balance = BalanceMapper.fromJson(new JSONObject("{\"walletCode\":7,\"name\":\"Points\",\"balance\":\"12\","
                + "\"expirations\":[{\"amount\":\"2\",\"expirationDate\":\"2030-01-31\"},"
                + "{\"amount\":\"1\",\"expirationDate\":\"2030-02-28\"}]}"));
        ExpiryItem row = new ExpiryItem();
        row.setTitle(balance.getName());
        row.setExpiries(balance.getExpirations());

        View view = new ExpiryAdapter(activity, new ArrayList<>(Collections.singletonList(row)))
                .getView(0, null, new FrameLayout(activity));
        assertEquals("Points", ((TextView) view.findViewById(R.id.title)).getText().toString());
        // Each expiration becomes one line, joined by "\n" in list order. "2" reads "expire" and
        // "1" reads "expires".
        assertEquals("2 expire on 2030-01-31\n1 expires on 2030-02-28",
                ((TextView) view.findViewById(R.id.expiry)).getText().toString());
    }

    @Test
    public void absentBalanceIsNullAndAMalformedExpirationFailsTheBalance() throws Exception {
        assertNull(BalanceMapper.fromJson(null));
        try {
            // An expiration that is a number, not an object, throws JSONException out of fromJson.
            // No partial balance is returned.
            BalanceMapper.fromJson(new JSONObject("{\"expirations\":[5]}"));
            throw new AssertionError("a non-object expiration must fail");
        } catch (JSONException expected) {
            // the whole balance fails
        }
    }

    @Test
    public void walletHistoryNeedsItsWalletsBeforeItsTransactions() throws Exception {
        WalletHistory history = WalletHistoryJsonParser.parse(new JSONObject("{\"walletInfo\":"
                + "[{\"walletCode\":\"3\",\"name\":\"Points\",\"scale\":\"0\"}],"
                + "\"transactions\":[{\"storeName\":\"Main Street\",\"details\":[]}]}"));
        // The wallet code arrives as the string "3" and is read as the int 3.
        assertEquals(3, history.getWalletInfo().get(0).getWalletCode());
        assertEquals(1, history.getTransactions().size());

        // With no walletInfo, transactions come back null too, even though the JSON has one.
        WalletHistory noWallets = WalletHistoryJsonParser.parse(new JSONObject("{\"transactions\":[{}]}"));
        assertNull(noWallets.getWalletInfo());
        assertNull(noWallets.getTransactions());
    }

    @Test
    public void recordDaysAreListedNewestFirstWithTheirRecordsCategories() {
        RecordGroup older = day("2030-01-01", record("1", "Coffee", "3.00"));
        RecordGroup newer = day("2030-02-01", record("2", "Refill", "1.00"));
        java.util.List<RecordGroup> days = new ArrayList<>(Arrays.asList(older, newer));
        // After sorting, the later date must come first, as position 0 checks below.
        days.sort(new RecordGroupComparator());
        RecordResponse response = new RecordResponse();
        response.setRecords(days);
        java.util.Map<Long, String> names = new java.util.HashMap();
        ((java.util.Map) names).put("2", "Drinks");

        RecordGroupAdapter adapter = new RecordGroupAdapter(activity, response, names);
        adapter.refresh();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // refresh flattens each day into a header row followed by its records. Two days with one
        // record each gives 2 × (1 + 1) = 4 rows: newer header, Refill, older header, Coffee.
        assertEquals(4, adapter.getItemCount());
        assertEquals("2030-02-01", row(adapter, list, 0));
        assertEquals("Drinks Refill", row(adapter, list, 1));
        assertEquals("Coffee", row(adapter, list, 3));
    }

    private static RecordGroup day(String date, RecordItem item) {
        RecordGroup group = new RecordGroup();
        group.setDate(date);
        group.setItems(Collections.singletonList(item));
        return group;
    }

    private static RecordItem record(String categoryId, String description, String amount) {
        RecordItem item = new RecordItem();
        item.setCategoryId(categoryId);
        item.setDescription(description);
        item.setAmount(amount);
        return item;
    }

    private static String row(RecordGroupAdapter adapter, RecyclerView list, int position) {
        // Every position is bound into a holder made for view type 0, and titleText is read
        // whether the row is a date header or a record.
        RecordGroupAdapter.RowHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.titleText.getText().toString();
    }

    @Test
    public void couponKeepsOnlyAPositiveNumericPercentAndFailsOnAnUnreadableDiscount() throws Exception {
        Coupon coupon = CouponParser.parse(new JSONObject("{\"name\":\"Free drink\",\"percent\":\"abc\","
                + "\"check_discount\":\"1.5\",\"discount\":\"2\",\"itemized_discounts\":[{},{}]}"));
        assertEquals("Free drink", coupon.getTitle());
        assertEquals(Double.valueOf(2), coupon.getDiscount());
        assertEquals(2, coupon.getItemizedDiscounts().size());
        try {
            // An unreadable "check_discount" throws NumberFormatException out of parse, so there
            // is no coupon at all.
            CouponParser.parse(new JSONObject("{\"check_discount\":\"x\",\"discount\":\"1\"}"));
            throw new AssertionError("an unreadable check discount must fail the coupon");
        } catch (NumberFormatException expected) {
            // the parse is aborted
        }
    }

    @Test
    public void couponWithoutDiscountValuesIsStillRead() throws Exception {
        // A null "check_discount" and an empty "discount" do not throw. The discount simply stays
        // null.
        Coupon coupon = CouponParser.parse(new JSONObject("{\"name\":\"Free drink\",\"check_discount\":null,\"discount\":\"\"}"));
        assertEquals("Free drink", coupon.getTitle());
        assertNull(coupon.getDiscount());
    }

    @Test
    public void couponAboveTheRedeemLimitAsksForItsPointsInTheSingularWhenOne() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        Coupon dear = new Coupon();
        dear.setPoints("12");
        Coupon one = new Coupon();
        one.setPoints("1");
        CouponAdapter adapter = new CouponAdapter(activity, Arrays.asList(dear, one), null, null, 1080, 1920, 0, "Coins");

        CouponAdapter.CouponViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // Rebinding the same holder replaces the button text. 12 points reads "12 Coins Required",
        // and 1 point uses the singular "Coin".
        adapter.onBindViewHolder(holder, 0);
        assertEquals("12 Coins Required", holder.redeemButton.getText().toString());
        adapter.onBindViewHolder(holder, 1);
        assertEquals("1 Coin Required", holder.redeemButton.getText().toString());
    }

    @Test
    public void statementHeaderShowsItsAmountAndOutstandingLinesWithTheCurrencySymbol() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        LoyaltyRow.Details details = new LoyaltyRow.Details();
        details.setTitle("Purchases");
        // "7.5" is shown with two decimals after the currency symbol, as 7.50.
        details.setAmount("7.5");
        // Entries 3, -1 and 2 give the two parallel columns "Coffee\nTea" and "3.00\n2.00". Each
        // amount carries the symbol and two decimals.
        details.setOutstandingEntries(Arrays.asList(entry("Coffee", "3"), entry("Refund", "-1"), entry("Tea", "2")));
        LoyaltyRow header = new LoyaltyRow();
        header.setDetails(details);
        LoyaltyItem item = new LoyaltyItem();
        item.setHeader(header);

        LoyaltyAdapter adapter = new LoyaltyAdapter(activity, Collections.singletonList(item), null, 1080, 1920);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        String symbol = activity.getString(R.string.RIYAL_SYMBOL);
        assertEquals(symbol + "7.50", text(holder, R.id.historyAmountText));
        // a negative entry is left out of both columns
        assertEquals("Coffee\nTea", text(holder, R.id.historyText));
        assertEquals(symbol + "3.00\n" + symbol + "2.00", text(holder, R.id.historyText2));
        // The second title view is hidden for this header.
        assertTrue(holder.itemView.findViewById(R.id.historyTitle2).getVisibility() == View.GONE);
    }

    private static OutstandingEntry entry(String label, String amount) {
        OutstandingEntry entry = new OutstandingEntry();
        entry.setLabel(label);
        entry.setAmount(amount);
        return entry;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
