/*
 * Drives checkout pieces under Robolectric with hand-built inputs. Reward JSON is parsed into
 * Reward objects for the rewards list adapter, and a payment summary is given to the row adapter.
 * The tip, gift-card, billing-scheme, order-review, basket and check-line code each run on fixed
 * values. Most screens are only created, not set up, and their package-visible fields are set
 * directly instead of through layouts. Each test therefore relies on those fields keeping their
 * names and being read when the tested method runs. Every test builds its own screen or parser
 * input, so no state passes between tests.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.GiftCardPaymentActivity;

/** Checking out a basket: its rewards, tip, payment and the lines it shows. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    /**
     * Two rewards for membership 41, used by index. Reward 0 has no quantity or expirationdate
     * key. Reward 1 has quantity "2" and a date.
     */
    private static final String APPLICABLE = "[{\"id\":7,\"name\":\"Free drink\",\"description\":\"5 dollars off\","
            + "\"reference\":\"R-7\",\"amount\":5,\"value\":5,\"membershipid\":41},"
            + "{\"id\":9,\"name\":\"Free side\",\"description\":\"Free side\",\"reference\":\"R-9\",\"amount\":3,"
            + "\"value\":3,\"membershipid\":41,\"quantity\":\"2\",\"expirationdate\":\"20991231\"}]";

    /**
     * Each call gives new Reward objects, so two calls on the same text yield separate copies with
     * equal ids.
     */
    private static List<Reward> parse(String json) throws Exception {
        JSONArray array = new JSONArray(json);
        List<Reward> rewards = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject returns null for an element that is not an object, and that null is
            // handed to the parser as it is.
            rewards.add(RewardParser.parse(array.optJSONObject(i)));
        }
        return rewards;
    }

    /** The rewards screen with the basket's rewards, as its list adapter reads them. */
    private static RewardsActivity rewardsScreen(List<Reward> basketRewards) {
        // get() without setup() leaves the activity created but not started, so no layout or
        // lifecycle code runs and the rewards field is filled by hand.
        RewardsActivity screen = Robolectric.buildActivity(RewardsActivity.class).get();
        // A copy, so later changes to the caller's list do not reach the screen's list.
        screen.rewards = new ArrayList<>(basketRewards);
        return screen;
    }

    @Test
    public void pickingARewardAppliesItAndDropsTheOneTheBasketHad() throws Exception {
        // Basket and listed rewards are parsed separately, so they are distinct objects with the
        // same ids. Reward 7 is marked applied in both, and only the listed copies are checked and
        // unchecked below.
        List<Reward> basket = parse(APPLICABLE);
        basket.get(0).setApplied(true);
        List<Reward> listed = parse(APPLICABLE);
        listed.get(0).setApplied(true);
        // The listed rewards are copied into a new list, but the Reward objects are shared, so
        // setChecked on them below is seen by the adapter.
        RewardsListAdapter adapter = new RewardsListAdapter(rewardsScreen(basket), new ArrayList<>(listed), 1080, 1920);

        // The customer moves the pick from the applied reward to the other one.
        listed.get(0).setChecked(false);
        listed.get(1).setChecked(true);

        // Only reward 9 is now picked. getCheckedRewards still yields one reward, the previously
        // applied R-7, which is the one to drop. The selected name follows the new pick.
        assertEquals(Arrays.asList("9"), adapter.getCheckedIds());
        assertEquals(1, adapter.getCheckedRewards().size());
        assertEquals("R-7", adapter.getCheckedRewards().get(0).getReference());
        assertEquals("Free side", adapter.getSelectedName());
    }

    @Test
    public void aRewardShowsAnExpiryRowOnlyWhenItHasADate() throws Exception {
        List<Reward> listed = parse(APPLICABLE);
        // The text "null" counts as no date: reward 0 gets no expiry child row, while reward 1
        // with its date gets exactly one.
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
        // The summary's title and amount, not its label, are what the head row is built from.
        OrderSummary summary = new OrderSummary();
        summary.setTitle("Gift card");
        summary.setLabel("Paid");
        summary.setAmount("$12.50");
        ItemSlot line = new ItemSlot();
        line.setName("Coffee");
        List<ItemSlot> lines = new ArrayList<>(Arrays.asList(line));
        // The adapter inserts a head line at index 0 of the list it is given, which is why the
        // list is a mutable ArrayList and not the fixed-size result of Arrays.asList.
        RowAdapter adapter = new RowAdapter(lines, Robolectric.buildActivity(RewardsActivity.class).get(), 0, 1920,
                summary);

        // One item plus the inserted head gives two rows; view type 0 marks the head and type 1 an
        // item.
        assertEquals(2, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        // The head line holds the summary title as its name and the formatted amount as its
        // quantity, and it pushes Coffee to index 1.
        assertEquals("Gift card", lines.get(0).getName());
        assertEquals("$12.50", lines.get(0).getQuantity());
    }

    @Test
    public void aTipPresetIsItsShareOfTheSubtotalAndTheFieldTakesAtMostThreeDigitsAndTwoDecimals() {
        // Only the fields that onClick and the filter use are filled in. The filter must be on the
        // field itself for setText to be limited by it.
        TipActivity tip = Robolectric.buildActivity(TipActivity.class).get();
        tip.tipInput = new EditText(tip);
        tip.tipInput.setFilters(new android.text.InputFilter[] {tip.tipFilter});
        tip.presetOneView = new TextView(tip);
        tip.presetTip1 = 15;
        tip.subTotal = "40.00";

        // Preset 15 on a subtotal of 40.00 gives 40.00 × 15 / 100 = 6.00, written with two
        // decimals.
        tip.onClick(tip.presetOneView);
        assertEquals("6.00", tip.tipInput.getText().toString());

        // 999.99 has three integer digits and two decimals, the most the filter lets through. 1000
        // has four integer digits and 1.234 three decimals, and each is refused whole, so the
        // field is left empty rather than cut short.
        tip.tipInput.setText("999.99");
        assertEquals("999.99", tip.tipInput.getText().toString());
        tip.tipInput.setText("1000");
        assertEquals("", tip.tipInput.getText().toString());
        tip.tipInput.setText("1.234");
        assertEquals("", tip.tipInput.getText().toString());
    }

    @Test
    public void anEmptyOrZeroTipIsRefusedBeforeAnythingIsSent() {
        TipActivity tip = Robolectric.buildActivity(TipActivity.class).get();
        tip.tipInput = new EditText(tip);
        tip.submitButton = new TextView(tip);

        // With nothing typed, the submit click only shows the prompt toast.
        tip.onClick(tip.submitButton);
        assertEquals("Enter a tip amount.", ShadowToast.getTextOfLatestToast());
        // The reset ensures the second check reads a toast from the second click, not the first
        // one.
        ShadowToast.reset();
        // A typed zero is refused in the same way as empty text.
        tip.tipInput.setText("0.00");
        tip.onClick(tip.submitButton);
        assertEquals("Enter a tip amount.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGiftCardNumberIsAskedForUntilOneIsTyped() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).get();
        screen.setTheme(R.style.AppTheme);
        // The real layout is inflated into a plain activity so validateFields can find its views
        // by the resource names passed in.
        screen.setContentView(R.layout.activity_gift_card_payment);
        // The three arrays are parallel: entry i names a field, the label that shows its error,
        // and the message to put there.
        String[] card = {"card_number_edit_text"};
        String[] label = {"message_text"};
        String[] message = {"Enter the gift card number."};

        // An empty field makes validation return false and shows the paired message in its label.
        assertEquals(false, GiftCardPaymentActivity.validateFields(screen, card, label, message));
        TextView error = screen.findViewById(R.id.message_text);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Enter the gift card number.", error.getText().toString());

        ((EditText) screen.findViewById(R.id.card_number_edit_text)).setText(" 6006491234 ");
        assertTrue(GiftCardPaymentActivity.validateFields(screen, card, label, message));
    }

    @Test
    public void theGiftCardSchemeComesWithTheCustomersSavedCards() throws Exception {
        JSONObject reply = new JSONObject("{\"billingschemes\":["
                + "{\"id\":4,\"name\":\"Credit card\",\"type\":\"creditcard\",\"accounts\":null},"
                + "{\"id\":3,\"name\":\"Gift card\",\"type\":\"giftcard\",\"cancheckbalance\":true,"
                + "\"accounts\":[{\"accountid\":11,\"cardsuffix\":\"4321\",\"cardtype\":\"gift\"}]}]}");

        List<BillingScheme> schemes = BillingSchemeListParser.parseBillingSchemes(reply);

        // A JSON null for accounts gives a null list, not an empty one. The gift card scheme keeps
        // its balance flag, and getAccounts and getAccount both see its single account.
        assertEquals(2, schemes.size());
        assertNull(schemes.get(0).getAccounts());
        BillingScheme giftCard = schemes.get(1);
        assertEquals("giftcard", giftCard.getType());
        assertTrue(giftCard.isCanCheckBalance());
        assertEquals(11L, giftCard.getAccounts().get(0).getAccountId());
        assertEquals("4321", giftCard.getAccounts().get(0).getCardSuffix());
        assertEquals(1, giftCard.getAccount().size());
    }

    @Test
    public void theOrderReviewShowsTheStoreThePaymentAndTheAmountLeftToPay() {
        Store store = new Store();
        store.setName("Main Street");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PaymentSummaryActivity.class);
        intent.putExtra("Store", store);
        // With IsCreditCard false, the payment line is built from the gift card suffix, and the
        // total 12.5 is shown as $12.50.
        intent.putExtra("IsCreditCard", false);
        intent.putExtra("giftCardSuffixValue", "4321");
        intent.putExtra("payableTotal", 12.5);

        // setup() runs the full lifecycle, so the views are filled from the intent before they are
        // read.
        PaymentSummaryActivity review = Robolectric.buildActivity(PaymentSummaryActivity.class, intent).setup().get();

        assertEquals("Main Street", ((TextView) review.findViewById(R.id.ellipsis_text)).getText().toString());
        assertEquals("Gift card ending in 4321",
                ((TextView) review.findViewById(R.id.summary_payment)).getText().toString());
        assertEquals("$12.50", ((TextView) review.findViewById(R.id.summary_total)).getText().toString());
    }

    @Test
    public void theOrderReviewStartedWithACardShowsTheCardsLastDigits() {
        CardInfo card = new CardInfo();
        card.setLastFour("1111");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The review is started through start from a host screen. The test then reads back the
        // intent start launched and builds the review from it, so the review receives exactly what
        // start put in.
        PaymentSummaryActivity.start(host, new Store(), card, false, null, 12.5, null, 0);
        Intent started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();

        PaymentSummaryActivity review = Robolectric.buildActivity(PaymentSummaryActivity.class, started).setup().get();

        assertEquals("Card ending in 1111",
                ((TextView) review.findViewById(R.id.summary_payment)).getText().toString());
    }

    @Test
    public void theBasketAndThenItsReviewEachShowTheirStore() {
        Store store = new Store();
        store.setName("Main Street");

        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, new Intent().putExtra("store", store))
                .setup().get();
        // Screens that lay out forever never return from setup, and a test timeout cannot stop that
        // loop under Robolectric, so the basket's title counts its layouts.
        int[] layouts = {0};
        ((EllipsisTextView) basket.findViewById(R.id.ellipsis_text)).addEllipsisListener(
                shown -> assertTrue("the store screens never stop laying out", ++layouts[0] < 100));
        // From here on, each layout of the basket title counts. The assertion in the listener
        // throws on the 100th, so a layout loop while the review is set up ends as a failure
        // instead of a hang.
        PaymentSummaryActivity review = Robolectric.buildActivity(PaymentSummaryActivity.class,
                new Intent().putExtra("Store", store)).setup().get();

        assertEquals("Main Street", ((TextView) basket.findViewById(R.id.ellipsis_text)).getText().toString());
        assertEquals("Main Street", ((TextView) review.findViewById(R.id.ellipsis_text)).getText().toString());
    }

    @Test
    public void aCheckLineBecomesWhatItsTypeSays() throws Exception {
        // The type is matched after trimming, so " menuItem " with spaces still yields a menu
        // option.
        ReceiptLine item = OrderLineParser.parse(new JSONObject(
                "{\"type\":\" menuItem \",\"itemId\":\"12\",\"name\":\"Latte\",\"seat\":1,\"price\":\"4.50\"}"));
        ReceiptLine combo = OrderLineParser.parse(new JSONObject(
                "{\"type\":\"comboItem\",\"name\":\"Lunch\",\"items\":[{\"name\":\"Soup\"}]}"));
        ReceiptLine discount = OrderLineParser.parse(new JSONObject("{\"type\":\"discountItem\",\"price\":\"-1.00\"}"));
        ReceiptLine charge = OrderLineParser.parse(new JSONObject("{\"type\":\"serviceChargeItem\",\"price\":\"2.00\"}"));
        ReceiptLine tender = OrderLineParser.parse(new JSONObject("{\"type\":\"tenderItem\",\"amount\":\"8.00\"}"));
        // An unknown type gives a line with every part null, and a null object gives no line at
        // all.
        ReceiptLine other = OrderLineParser.parse(new JSONObject("{\"type\":\"note\"}"));

        // Each line fills only the part its type names and leaves the other parts null.
        assertTrue(item.getMenuOption() != null && item.getComboItem() == null && item.getTender() == null);
        assertTrue(combo.getComboItem() != null && combo.getMenuOption() == null);
        assertTrue(discount.getDiscountItem() != null && discount.getServiceCharge() == null);
        assertTrue(charge.getServiceCharge() != null && charge.getDiscountItem() == null);
        assertTrue(tender.getTender() != null && tender.getMenuOption() == null);
        assertTrue(other.getMenuOption() == null && other.getComboItem() == null && other.getDiscountItem() == null
                && other.getServiceCharge() == null && other.getTender() == null);
        assertNull(OrderLineParser.parse(null));
    }

    @Test
    public void thePickedStateIsShownInvertedUntilThePickIsCleared() {
        SelectionScreen screen = Robolectric.buildActivity(SelectionScreen.class).get();
        // The adapter reads selectedPosition and selectionCleared from the screen on each getView
        // call, so setting them after the adapter is built still takes effect.
        StateColorAdapter states = new StateColorAdapter(screen, screen, android.R.layout.simple_list_item_1,
                Arrays.asList("CA", "NY"), "state");
        android.widget.FrameLayout parent = new android.widget.FrameLayout(screen);
        int highlight = screen.getResources().getColor(R.color.highlight);
        int background = screen.getResources().getColor(R.color.item_background);
        // Row 1 is the pick and is drawn inverted, with a highlight background and text in the
        // item background colour. Row 0 keeps the plain background.
        screen.selectedPosition = 1;

        TextView picked = (TextView) states.getView(1, null, parent);
        TextView other = (TextView) states.getView(0, null, parent);
        assertEquals(highlight, ((android.graphics.drawable.ColorDrawable) picked.getBackground()).getColor());
        assertEquals(background, picked.getCurrentTextColor());
        assertEquals(background, ((android.graphics.drawable.ColorDrawable) other.getBackground()).getColor());

        // Once the pick is cleared, the same row is drawn with the plain background again.
        screen.selectionCleared = true;
        picked = (TextView) states.getView(1, null, parent);
        assertEquals(background, ((android.graphics.drawable.ColorDrawable) picked.getBackground()).getColor());
    }
}
