/*
 * Fills a TransactionHistoryDetail from a JSON response and always returns an object, even when
 * reading fails.
 */
package o;

import android.util.Log;

import org.json.JSONObject;

public class TransactionHistoryDetailParser {
    public static TransactionHistoryDetail parse(JSONObject response) {
        TransactionHistoryDetail details = new TransactionHistoryDetail();
        // If a read throws, the error is logged. Fields set before it keep their values, and later
        // ones are left unset.
        try {
            details.setWalletCode(JsonFields.getNumber(response, "walletCode"));
            details.setAccrued(JsonFields.getString(response, "accrued"));
            details.setRedeemed(JsonFields.getString(response, "redeemed"));
        } catch (Exception e) {
            Log.e("TransHistoryDetailJSON", "Exception in TransactionHistoryDetailJSON" + e);
        }
        return details;
    }
}
