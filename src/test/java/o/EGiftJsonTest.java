/*
 * Calls the JSON readers and writers directly on org.json objects and checks the exact keys and
 * values they produce. BillingInfoJson is parsed and then written again; PaymentMethodsParser and
 * SavedPaymentCardParser read saved cards; ModelJsonSerializer writes one of three payment models,
 * each by its own rules.
 */
package o;

import static org.junit.Assert.*;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The eGift card, payment-method and billing JSON: what is read, what is written, what fails. */
@RunWith(RobolectricTestRunner.class)
public class EGiftJsonTest {

    @Test
    public void billingDetailsGoOutAsTextUnderTheKeysTheyCameIn() throws Exception {
        // optIn comes in as a boolean and dateOfBirth as an unpadded "1990-2-3".
        BillingInfo billing = BillingInfoJson.parse(new JSONObject("{\"optIn\":true,\"firstName\":\"Ann\","
                + "\"postalCode\":\"12345\",\"dateOfBirth\":\"1990-2-3\",\"anniversaryDate\":\"soon\"}"));
        JSONObject out = BillingInfoJson.toJson(billing);

        // The output carries a "style" of "strings", and every value is written as text: optIn
        // true becomes "true", and the date is zero-padded to "1990-02-03".
        assertEquals("strings", out.getString("style"));
        assertEquals("true", out.get("optIn"));
        assertEquals("Ann", out.getString("firstName"));
        assertEquals("12345", out.getString("postalCode"));
        assertEquals("1990-02-03", out.get("dateOfBirth"));
        // "soon" cannot be read as a date, so the key is dropped instead of written back
        // unchanged.
        assertFalse("an unreadable date is left out", out.has("anniversaryDate"));
        assertFalse("an unset field is left out", out.has("lastName"));
        assertNull(BillingInfoJson.parse(null));
    }

    @Test
    public void savedCardsTellWhetherTheyHaveDefaultUsages() throws Exception {
        // The first card has an empty defaultUsages list and the second lists "PAYMENT", which
        // gives false and true; the expiry month text "4" is read as the Integer 4.
        PaymentCards cards = PaymentMethodsParser.parse(new JSONObject("{\"result\":\"ok\",\"paymentMethods\":["
                + "{\"defaultUsages\":[],\"cardType\":\"visa\",\"expirationMonth\":\"4\",\"expirationYear\":\"2030\",\"lastFour\":\"4242\"},"
                + "{\"defaultUsages\":[\"PAYMENT\"],\"expirationMonth\":\"12\",\"expirationYear\":\"2031\",\"savedCardCode\":\"S2\"}]}"));
        List<PaymentCard> saved = cards.getPaymentMethods();

        assertFalse(saved.get(0).isHasDefaultUsages());
        assertEquals("4242", saved.get(0).getLastFour());
        assertEquals(Integer.valueOf(4), saved.get(0).getExpirationMonth());
        assertTrue(saved.get(1).isHasDefaultUsages());
        assertEquals("S2", saved.get(1).getSavedCardCode());

        // Without a paymentMethods array the list stays null rather than empty.
        assertNull("no list leaves the methods unset", PaymentMethodsParser.parse(new JSONObject("{\"result\":\"ok\"}")).getPaymentMethods());
        // An entry that is not an object makes the parse throw JSONException.
        assertThrows(JSONException.class, () -> PaymentMethodsParser.parse(new JSONObject("{\"paymentMethods\":[1]}")));
        // The expiry is parsed as a number, so a card without one throws NumberFormatException
        // instead of leaving it unset.
        assertThrows("a card without its expiry", NumberFormatException.class,
                () -> SavedPaymentCardParser.parse(new JSONObject("{\"lastFour\":\"1\"}")));
    }

    @Test
    public void eachPaymentModelIsWrittenByItsOwnWriter() throws Exception {
        PaymentCard card = new PaymentCard();
        card.setPaymentMethodType("CREDIT_CARD");
        card.setCardNumber("4111111111111111");
        card.setExpirationMonth(4);
        card.setSaveCard(true);
        JSONObject written = ModelJsonSerializer.serialize(card);
        assertEquals("4111111111111111", written.getString("cardNumber"));
        assertTrue(written.getBoolean("saveCard"));
        assertFalse("an unset security code is left out", written.has("cardSecurityCode"));

        PaymentMethod method = new PaymentMethod();
        method.setPaymentMethodType("SAVED_CARD");
        method.setLastFour("4242");
        // The PaymentMethod writer emits only paymentMethodType, leaving lastFour out; the token
        // writer likewise leaves out the token, and null becomes an empty object.
        assertEquals("{\"paymentMethodType\":\"SAVED_CARD\"}", ModelJsonSerializer.serialize(method).toString());

        PaymentMethodData token = new PaymentMethodData();
        token.setPaymentMethodType("TOKEN");
        token.setToken("T-1");
        assertEquals("{\"paymentMethodType\":\"TOKEN\"}", ModelJsonSerializer.serialize(token).toString());
        assertEquals("{}", ModelJsonSerializer.serialize(null).toString());
    }
}
