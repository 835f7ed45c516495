/*
 * Checks the JSON parsers for totals, tenders, gateway transactions, loyalty transactions and pump
 * replies by parsing sample bodies and reading the models back. Most models are inspected through
 * fields, which writes them out again with the app's JsonMapper, so assertions use the names the
 * mapper writes, such as paymentMethod and lastFourDigits, not those in the incoming JSON. A
 * nested value of the wrong shape or a missing required part throws JSONException and fails the
 * whole parse.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The check, tender, totals and transaction replies that paying at the pump and paying a check from the phone read. */
@RunWith(RobolectricTestRunner.class)
public class CheckParsersTest {

    @Test
    public void totalsKeepTheirAmountsAndItemizedTotals() throws Exception {
        // tipTotal has spaces around it and reads back trimmed as "3.00"; checkTotal is absent and
        // reads as null.
        Totals totals = TotalsJsonParser.parse(new JSONObject("{\"subTotal\": \"20.00\", \"taxTotal\": \"1.60\","
                + " \"tipTotal\": \" 3.00 \", \"itemizedTotals\": [{\"id\": \"7\", \"itemizerType\": \"food\", \"total\": \"20.00\"}]}"));
        assertEquals("20.00", totals.getSubTotal());
        assertEquals("3.00", totals.getTipTotal());
        assertNull(totals.getCheckTotal());
        assertEquals(1, totals.getItemizedTotals().size());
        assertEquals("food", fields(totals.getItemizedTotals().get(0)).getString("itemizerType"));
        // An empty itemizedTotals array gives null rather than an empty list.
        assertNull(TotalsJsonParser.parse(new JSONObject("{\"itemizedTotals\": []}")).getItemizedTotals());
    }

    @Test(expected = JSONException.class)
    public void anItemizedTotalThatIsNoObjectFailsTheTotals() throws Exception {
        // Each itemized total must be an object; a bare string in the array throws.
        TotalsJsonParser.parse(new JSONObject("{\"subTotal\": \"20.00\", \"itemizedTotals\": [\"7\"]}"));
    }

    @Test
    public void aTenderCarriesTheCardThatPaidIt() throws Exception {
        // The detail's type picks where the card lands: a creditCard detail goes under
        // detail.creditCard, with pxTransactionId moved into a nested transaction object.
        JSONObject card = fields(TenderItemJsonParser.parse(new JSONObject("{\"amount\": \"24.60\", \"seat\": 2,"
                + " \"type\": \"tender\", \"detail\": {\"type\": \"creditCard\", \"cardType\": \"VISA\","
                + " \"iin\": \"411111\", \"pxTransactionId\": 9001, \"masked\": \"****1111\"}}")));
        assertEquals("24.60", card.getString("amount"));
        assertEquals(2, card.getInt("seat"));
        JSONObject creditCard = card.getJSONObject("detail").getJSONObject("creditCard");
        assertEquals("VISA", creditCard.getString("cardType"));
        assertEquals(9001, creditCard.getJSONObject("transaction").getLong("pxTransactionId"));
        // Only the branch named by the type is filled.
        assertFalse(card.getJSONObject("detail").has("giftCard"));

        JSONObject gift = fields(TenderItemJsonParser.parse(new JSONObject(
                "{\"detail\": {\"type\": \"giftCard\", \"masked\": \"****0042\"}}")));
        assertEquals("****0042", gift.getJSONObject("detail").getJSONObject("giftCard").getString("masked"));
    }

    @Test
    public void aTenderWhoseCardHasNoTypeKeepsWhatWasReadBeforeIt() throws Exception {
        // A card detail without a type ends the parse: fields read before it, such as name, stay,
        // and detail is left unset.
        JSONObject tender = fields(TenderItemJsonParser.parse(new JSONObject(
                "{\"amount\": \"5.00\", \"name\": \"Gift\", \"detail\": {\"masked\": \"****0042\"}}")));
        assertEquals("Gift", tender.getString("name"));
        assertFalse(tender.has("detail"));
        // A null object gives a null tender rather than an exception.
        assertNull(TenderItemJsonParser.parse(null));
    }

    @Test(expected = JSONException.class)
    public void aGatewayTransactionWithoutItsPaymentMethodFailsTheReply() throws Exception {
        // payment_method is required inside the transaction; without it the parse throws.
        TransactionResponseParser.parse(new JSONObject("{\"status\": 201, \"transaction\": {\"token\": \"t1\", \"succeeded\": true}}"));
    }

    @Test
    public void aGatewayReplyCarriesItsTransactionAndCard() throws Exception {
        TransactionResponse reply = TransactionResponseParser.parse(new JSONObject("{\"status\": 201, \"transaction\":"
                + " {\"token\": \"t1\", \"succeeded\": true, \"payment_method\": {\"last_four_digits\": \"1111\", \"month\": 4}}}"));
        assertEquals(201, reply.getStatus());
        JSONObject transaction = fields(reply.getTransaction());
        assertTrue(transaction.getBoolean("succeeded"));
        assertEquals("1111", transaction.getJSONObject("paymentMethod").getString("lastFourDigits"));
        // A reply with only a status has no transaction.
        assertNull(TransactionResponseParser.parse(new JSONObject("{\"status\": 500}")).getTransaction());
    }

    @Test
    public void aLoyaltyTransactionWithoutDetailsKeepsItsOtherFields() throws Exception {
        // details is optional here, unlike payment_method in the gateway reply.
        JSONObject transaction = fields(TransactionsJsonParser.parse(new JSONObject(
                "{\"storeName\": \"Main St\", \"transactionId\": 77, \"authorized\": true}")));
        assertEquals("Main St", transaction.getString("storeName"));
        assertEquals(77, transaction.getLong("transactionId"));
        assertFalse(transaction.has("details"));

        JSONObject withDetails = fields(TransactionsJsonParser.parse(new JSONObject(
                "{\"storeName\": \"Main St\", \"details\": [{\"walletCode\": 12, \"accrued\": \"5\"}]}")));
        assertEquals("5", withDetails.getJSONArray("details").getJSONObject(0).getString("accrued"));
    }

    @Test
    public void pumpRepliesAreReadByTheirAnnotatedNames() {
        JsonMapper mapper = new JsonMapper();
        // These classes are read by annotated, capitalised names such as Receipt and
        // TransactionStatus.
        assertEquals("FUEL SALE  $25.00", mapper.fromJson("{\"Receipt\": \"FUEL SALE  $25.00\"}", Receipt.class).getReceipt());
        assertEquals(2L, mapper.fromJson("{\"TransactionStatus\": 2}", TransactionStatus.class).getTransactionStatus());
        // An empty pump reply still yields an error object, with id 0, and no result.
        ErrorDetails pump = PumpResponseParser.parse(new JSONObject());
        assertEquals(0, pump.getError().getId());
        assertNull(pump.getResult());
    }

    /** A model's fields as the app's JSON converter writes them. */
    private static JSONObject fields(java.lang.Object model) throws JSONException {
        // Writing the model out and reading it into a JSONObject lets the tests use has and typed
        // getters on any model.
        return new JSONObject(new JsonMapper().toJson(model));
    }
}
