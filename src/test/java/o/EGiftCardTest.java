/*
 * Runs the gift-card and cart view models under Robolectric against one local EGiftServer per
 * class, which publishes two cards and answers real HTTP requests. Before each test the server's
 * base URL is written into the default shared preferences, where the view models built afterwards
 * read it. Results arrive as JSON strings in LiveData, so each test waits for a value with await
 * and decodes it with JsonConverter. The cards flow from cardOnSale, through a Parcel round trip
 * in handedOn, to priced, which submits them to CardViewModel and decodes the priced lines.
 */
package o;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import egift.EGiftServer;

/**
 * Buying eGift cards: cards on sale come from the gift-card ordering service, a picked card
 * travels to the form and into the cart, and the cart's view model has the selection priced.
 */
@RunWith(RobolectricTestRunner.class)
public class EGiftCardTest {
    /**
     * The card of type EGIFT, id 7, has amounts 10, 20 and 50, one attribute and two designs,
     * "Blue" and "Red"; the second published card, id 8, is PLASTIC.
     */
    static final String CARD = "{\"id\":7,\"type\":\"EGIFT\",\"name\":\"Thank you\",\"sku\":\"EG-7\",\"price\":1.0,"
            + "\"amounts\":[\"10\",\"20\",\"50\"],\"otherAmountAllowed\":true,\"minAmount\":\"5\",\"maxAmount\":\"500\","
            + "\"attributes\":[{\"key\":\"design\",\"value\":\"blue\"}],"
            + "\"designs\":[{\"title\":\"Blue\",\"imageUrl\":\"file:///blue.png\"},{\"title\":\"Red\"}]}";
    private static EGiftServer server;
    private Application app;

    @BeforeClass
    public static void startService() throws Exception {
        // The URL is read back later with baseUrl and not written into the test as a fixed value.
        server = EGiftServer.start(0);
        server.publish(CARD);
        server.publish("{\"id\":8,\"type\":\"PLASTIC\",\"name\":\"Mailed card\"}");
    }

    @AfterClass
    public static void stopService() {
        server.close();
    }

    @Before
    public void pointAtService() {
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the view models created later in the test already see
        // the server's URL.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("egift_api_base_url", server.baseUrl()).commit();
    }

    /**
     * Idles the main looper and sleeps 10 ms up to 500 times, about five seconds in all, because
     * values handed to the main thread only land once the looper runs; if nothing arrives it
     * returns null.
     */
    static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    /** The card of the type the design picker asks for, as it loads it (GiftCardViewModel, ApiResponse). */
    EGiftCard cardOnSale() throws Exception {
        GiftCardViewModel picker = new GiftCardViewModel(app);
        picker.initialize();
        picker.loadGiftCards(app.getString(R.string.gift_card_request));
        // The response LiveData holds raw JSON, decoded here into ApiResponse.
        ApiResponse response = new JsonConverter().fromJson(await(picker.getResponse()), ApiResponse.class);
        assertEquals("success", response.getStatus());
        assertFalse(picker.getLoading().getValue());
        // Of the two published cards, only the EGIFT card with id 7 is expected back.
        assertEquals("only the asked type's card", 1, response.getData().getItems().size());
        assertEquals(7, response.getData().getItems().get(0).getId());
        return response.getData().getItems().get(0);
    }

    /** The card handed on under "EGiftCard", as the picker hands it to the form. */
    static EGiftCard handedOn(EGiftCard card) {
        // Writing the Intent to a Parcel and reading it back gives the form a new card rebuilt
        // only from what EGiftCard writes to the parcel; without the class loader set at the next
        // step, the extra could not be rebuilt as an EGiftCard.
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("EGiftCard", card).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        intent.setExtrasClassLoader(EGiftCard.class.getClassLoader());
        return intent.getParcelableExtra("EGiftCard");
    }

    static PaymentItemsResponse priced(CardViewModel cart, List<EGiftCard> selection) throws Exception {
        cart.submitGiftCards(selection);
        return new JsonConverter().fromJson(await(cart.getGiftCardResult()), PaymentItemsResponse.class);
    }

    @Test
    public void aPickedCardIsPricedInTheCart() throws Exception {
        EGiftCard card = cardOnSale();
        assertEquals(Arrays.asList("10", "20", "50"), card.getOptions());
        // Keeping subList(1, 2) leaves only the "Red" design, which is what the form's first item
        // shows after the parcel round trip.
        card.setSlides(new ArrayList<>(card.getSlides().subList(1, 2)));
        // Index 1 picks the amount "20"; with quantity 2 the cart prices 20 × 2, giving the
        // subtotal "40.00".
        card.setSelectedIndex(1);
        card.setQuantity(2);
        card.setDate("2030-05-01");

        EGiftCard form = handedOn(card);
        form.setRecipientName("Ann");
        form.setSenderName("Bob");
        form.setPosition(1);
        assertEquals("Red", form.getItems().get(0).getTitle());

        // A new CardViewModel is used so no earlier result can satisfy await.
        PaymentItemsResponse answer = priced(new CardViewModel(app), Arrays.asList(form));
        assertEquals("success", answer.getStatus());
        assertEquals("40.00", answer.getData().getSubTotal());
        PaymentItem line = answer.getData().getPaymentItems().get(0);
        assertEquals(Integer.valueOf(form.getId()), line.getItemId());
        assertEquals("20.00", line.getDetails().get(0).getAmount());
        assertEquals("2", line.getDetails().get(0).getQuantity());
    }

    @Test
    public void theOrderTakesTheTypedAmountFirstThenTheTextThenThePickedThenTheFirst() throws Exception {
        EGiftCard typed = cardOnSale(), text = cardOnSale(), picked = cardOnSale(), none = cardOnSale();
        // Trace: typed 35.5 beats index 2; text "15" beats index 2; index 2 alone gives "50"; a
        // null index falls back to the first amount, "10"; 35.50 + 15.00 + 50.00 + 10.00 = 110.50.
        typed.setAmountValue(35.5);
        typed.setSelectedIndex(2);
        text.setAmountText("15");
        text.setSelectedIndex(2);
        picked.setSelectedIndex(2);
        none.setSelectedIndex(null);
        for (EGiftCard card : Arrays.asList(typed, text, picked, none)) {
            card.setQuantity(1);
        }

        PaymentItemsResponse answer = priced(new CardViewModel(app), Arrays.asList(typed, text, picked, none));
        List<PaymentItem> lines = answer.getData().getPaymentItems();
        assertEquals("35.50", lines.get(0).getDetails().get(0).getAmount());
        assertEquals("15.00", lines.get(1).getDetails().get(0).getAmount());
        assertEquals("50.00", lines.get(2).getDetails().get(0).getAmount());
        assertEquals("10.00", lines.get(3).getDetails().get(0).getAmount());
        assertEquals("lines are numbered from 1", Integer.valueOf(4), lines.get(3).getItemId());
        assertEquals("110.50", answer.getData().getSubTotal());
    }

    @Test
    public void theTypedAmountKeepsTwoDecimalsWhenDigitsArePastedOrACentIsRetyped() {
        android.widget.EditText amount = new android.widget.EditText(app);
        // With at most two decimals, appending "99" to "1.5" would make "1.599", so the whole edit
        // is refused rather than cut down to "1.59"; replacing the last digit of "1.55" keeps two
        // decimals and is allowed.
        amount.setFilters(new android.text.InputFilter[] {new DecimalDigitsFilter(2)});
        amount.setText("1.5");
        amount.getText().append("99");
        assertEquals("1.5", amount.getText().toString());
        amount.setText("1.55");
        amount.getText().replace(3, 4, "6");
        assertEquals("1.56", amount.getText().toString());
    }

    @Test
    public void aCardWithoutAttributesStopsTheOrderBeforeLoadingStarts() throws Exception {
        EGiftCard card = cardOnSale();
        // With no attributes, submitGiftCards throws IndexOutOfBoundsException, and the loading
        // LiveData is still unset, so the throw comes before any loading flag is set.
        card.setAttributes(new ArrayList<>());
        CardViewModel cart = new CardViewModel(app);
        try {
            cart.submitGiftCards(Arrays.asList(card));
            fail("the order line takes the card's first attribute");
        } catch (IndexOutOfBoundsException expected) {
            assertNull(cart.getLoading().getValue());
        }
    }

    @Test
    public void aTypeNotOnSaleAnswersAFailureWithItsMessage() throws Exception {
        GiftCardViewModel picker = new GiftCardViewModel(app);
        picker.initialize();
        // When nothing matches the requested type, the service answers status "failed" with a
        // message and no data.
        picker.loadGiftCards("{\"type\":\"PAPER\"}");
        ApiResponse response = new JsonConverter().fromJson(await(picker.getResponse()), ApiResponse.class);
        assertEquals("failed", response.getStatus());
        assertNotNull(response.getMessage());
        assertNull(response.getData());
    }

    @Test
    public void anUnreachableServiceAnswersNothingAndEndsLoading() throws Exception {
        // The base URL is pointed where no service listens, so the request can only fail.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("egift_api_base_url", "http://127.0.0.1:1").commit();
        GiftCardViewModel picker = new GiftCardViewModel(app);
        picker.initialize();
        picker.loadGiftCards("{}");
        // loadGiftCards sets loading to true at once; the loop below then waits up to about five
        // seconds for it to turn false.
        assertTrue(picker.getLoading().getValue());
        for (int i = 0; i < 500 && picker.getLoading().getValue(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(picker.getLoading().getValue());
        // A failed connection sets no response at all, not even a failure status.
        assertNull(picker.getResponse().getValue());
    }

    @Test
    public void aSavedCardsHolderComesBackAsTheBillingDetails() throws Exception {
        // The saved card is decoded from snake_case JSON keys into CardDetails.
        CardDetails card = new JsonConverter().fromJson("{\"token\":\"T-1\",\"full_name\":\"Ann Lee\",\"zip\":\"12345\","
                + "\"city\":\"Springfield\",\"card_type\":\"visa\",\"last_four_digits\":\"4242\"}", CardDetails.class);
        SavedPaymentCard saved = new SavedPaymentCard();
        saved.setDetails(new SavedPaymentCard.Details());
        saved.getDetails().setCard(card);
        CardViewModel cart = new CardViewModel(app);
        // loadCards turns the saved card's holder fields into billing info: full_name becomes the
        // name, zip the zip code and city the city.
        cart.loadCards(saved);
        BillingInfo billing = new JsonConverter().fromJson(await(cart.getCardListResult()), PaymentDetailsResponse.class)
                .getData().getBillingInfo();
        assertEquals("Ann Lee", billing.getName());
        assertEquals("12345", billing.getZipCode());
        assertEquals("Springfield", billing.getCity());

        // A card without a token yields no data and a single error whose message names the missing
        // token.
        saved.getDetails().setCard(new JsonConverter().fromJson("{\"full_name\":\"Ann Lee\"}", CardDetails.class));
        CardViewModel other = new CardViewModel(app);
        other.loadCards(saved);
        PaymentDetailsResponse answer = new JsonConverter().fromJson(await(other.getCardListResult()), PaymentDetailsResponse.class);
        assertNull(answer.getData());
        assertEquals("The card has no token", answer.getErrors().get(0).getMessage());
    }
}
