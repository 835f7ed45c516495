/*
 * Checks the loyalty service's JSON mapping. AccountMapper turns an account response into an
 * Account with nested customer fields, cards and balances. CustomerMapper and CustomerJson write a
 * Customer back in two shapes. CustomerMapper's shape is typed, with a style field and
 * favoriteStore as a list of code objects. CustomerJson's shape is a flat profile holding only the
 * fields that are set. One malformed perk, or an external account without an integration, fails
 * the whole call with JSONException, and two token readers are compared on one response.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account, customer and token JSON of the loyalty service. */
@RunWith(RobolectricTestRunner.class)
public class AccountJsonTest {

    @Test
    public void anAccountResponseBecomesTheAccountWithItsCustomerCardsAndBalances() throws Exception {
        Account account = AccountMapper.fromJson(new JSONObject("{\"username\":\"ann\",\"accountId\":\"77\","
                + "\"isRegistered\":true,\"tierCode\":3,"
                + "\"fields\":{\"customerNumber\":\"C-1\",\"favoriteStore\":\"S9\",\"perks\":[{\"code\":5,\"label\":\"Free\"}],"
                + "\"externalAccounts\":[{\"integration\":\"social\",\"accountCode\":\"x\"}]},"
                + "\"primaryCard\":{\"printedCardNumber\":\"6001\",\"maskedCardNumber\":\"****01\"},"
                + "\"additionalCards\":[{\"printedCardNumber\":\"6002\"},5],"
                + "\"storedValueBalance\":{\"walletCode\":1,\"balance\":12.50},"
                + "\"pointBalances\":[{\"walletCode\":2,\"balance\":300}]}"));

        assertEquals("ann", account.getUsername());
        assertEquals("77", account.getAccountId());
        assertTrue(account.isRegistered());
        assertEquals(Long.valueOf(3), account.getTierCode());
        assertEquals("C-1", account.getFields().getCustomerNumber());
        assertEquals("S9", account.getFields().getFavoriteStore());
        assertEquals("Free", account.getFields().getPerks().get(0).getLabel());
        assertEquals("social", account.getFields().getExternalAccounts().get(0).getIntegration());
        assertEquals("6001", account.getPrimaryCard().getPrintedCardNumber());
        // a non-object entry stands as null
        assertEquals(2, account.getAdditionalCards().size());
        assertNull(account.getAdditionalCards().get(1));
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, and
        // 12.50 and 12.5 would then differ.
        assertEquals(0, new BigDecimal("12.50").compareTo(account.getStoredValueBalance().getBalance()));
        assertEquals(1, account.getPointBalances().size());
        // absent arrays stay unset
        assertNull(account.getRewardBalances());
    }

    @Test
    public void aCustomerIsWrittenTypedWithItsFavouriteStoreAsAList() throws Exception {
        Customer customer = CustomerMapper.fromJson(new JSONObject("{\"customerNumber\":\"C-1\",\"favoriteStore\":\"S9\"}"));
        // An empty perks list is still written as an empty array, while the unset externalAccounts
        // is left out entirely.
        customer.setPerks(new ArrayList<Perk>());

        JSONObject json = CustomerMapper.toJson(customer);
        assertEquals("typed", json.getString("style"));
        assertEquals("C-1", json.getString("customerNumber"));
        assertEquals("S9", json.getJSONArray("favoriteStore").getJSONObject(0).getString("code"));
        assertEquals(0, json.getJSONArray("perks").length());
        assertFalse(json.has("externalAccounts"));

        // An empty favourite store counts as unset and leaves the key out.
        customer.setFavoriteStore("");
        assertFalse(CustomerMapper.toJson(customer).has("favoriteStore"));
    }

    @Test
    public void oneBadPerkOrAnExternalAccountWithoutIntegrationFailsTheWholeCustomer() throws Exception {
        try {
            // The string bad in perks is not an object. Here it fails the whole call, whereas the
            // bare 5 in additionalCards became null.
            CustomerMapper.fromJson(new JSONObject("{\"perks\":[{\"code\":1},\"bad\"]}"));
            fail();
        } catch (JSONException expected) {
        }
        Customer customer = new Customer();
        // An ExternalAccount with no integration set.
        customer.setExternalAccounts(Collections.singletonList(new ExternalAccount()));
        try {
            CustomerJson.toJson(customer);
            fail();
        } catch (JSONException expected) {
        }
        // The external account from before is still set on this customer when CustomerMapper is
        // called.
        customer.setPerks(Collections.singletonList(new Perk()));
        try {
            CustomerMapper.toJson(customer);
            fail();
        } catch (JSONException expected) {
        }
    }

    @Test
    public void theProfileJsonCarriesOnlyTheFieldsTheCustomerHolds() throws Exception {
        // Gson fills the customer by field name, so only these four fields are set.
        Customer customer = new Gson().fromJson(
                "{\"firstName\":\"Ann\",\"optIn\":true,\"custom3\":\"c3\",\"email\":\"ann@example.com\"}", Customer.class);

        JSONObject json = CustomerJson.toJson(customer);
        assertEquals("Ann", json.getString("firstName"));
        // optIn is written as the string true, not as a boolean.
        assertEquals("true", json.get("optIn"));
        assertEquals("c3", json.getString("custom3"));
        assertEquals("ann@example.com", json.getString("email"));
        assertFalse(json.has("lastName"));
        assertFalse(json.has("perks"));
    }

    @Test
    public void aTokenResponseIsReadByBothParsersAndANullResponseGivesNoToken() throws Exception {
        JSONObject response = new JSONObject("{\"access_token\":\"a\",\"expires_in\":3600,\"refresh_token\":\"r\"}");
        // Both readers give expires_in as 3600, but AccessTokenParser keeps the refresh token and
        // AccessTokenMapper leaves it null. Only the parser is checked with a null response, and
        // it returns null.
        assertEquals(3600, AccessTokenParser.parse(response).getExpiresIn().intValue());
        assertEquals("r", AccessTokenParser.parse(response).getRefreshToken());
        assertEquals(Integer.valueOf(3600), AccessTokenMapper.fromJson(response).getExpiresIn());
        assertNull(AccessTokenMapper.fromJson(response).getRefreshToken());
        assertNull(AccessTokenParser.parse(null));
    }
}
