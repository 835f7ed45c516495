/*
 * Maps one transaction JSON object onto a Transaction, copying its scalar fields and parsing each
 * entry of its details array with TransactionHistoryDetailParser. WalletHistoryJsonParser calls it
 * once for each element of its transactions array. Errors are logged instead of thrown, so a
 * Transaction object is returned even when parsing fails.
 */
package o;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionsJsonParser {

    /**
     * There is no null check, so a null object ends in the catch at the latest when details is
     * read.
     */
    public static Transaction parse(JSONObject jsonObject) {

        Transaction transactions = new Transaction();
        try {
            transactions.setAuthorized(JsonFields.getBoolean(jsonObject, "authorized"));
            transactions.setDatetime(JsonFields.getString(jsonObject, "datetime"));
            transactions.setGuestType(JsonFields.getBoolean(jsonObject, "guestType"));
            transactions.setOperatorId(JsonFields.getLong(jsonObject, "operatorId"));
            transactions.setPosTransactionNumber(JsonFields.getString(jsonObject, "posTransactionNumber"));
            transactions.setPromotionName(JsonFields.getString(jsonObject, "promotionName"));
            transactions.setPxAuthCode(JsonFields.getString(jsonObject, "pxAuthCode"));
            transactions.setSender(JsonFields.getString(jsonObject, "sender"));
            transactions.setStoreCode(JsonFields.getString(jsonObject, "storeCode"));
            transactions.setStoreMerchant(JsonFields.getString(jsonObject, "storeMerchant"));
            transactions.setStoreName(JsonFields.getString(jsonObject, "storeName"));
            transactions.setTerminalId(JsonFields.getString(jsonObject, "terminalId"));
            transactions.setTransactionId(JsonFields.getLong(jsonObject, "transactionId"));
            transactions.setTransactionType(JsonFields.getString(jsonObject, "transactionType"));
            // getJSONArray throws when details is missing or not an array, and the list is set
            // only after every element parses. Any failure here leaves details unset while the
            // scalar fields above stay filled.
            JSONArray detailsJSONArray = jsonObject.getJSONArray("details");
            List<TransactionDetail> transactionsdetails = new ArrayList<>();
            for (int index = 0; index < detailsJSONArray.length(); index++) {
                transactionsdetails.add(TransactionHistoryDetailParser.parse(detailsJSONArray.getJSONObject(index)));
            }
            transactions.setDetails(transactionsdetails);

        } catch (Exception e) {
            Log.e("TransactionsJSON", "Exception in TransactionsJSON" + e);
        }

        return transactions;
    }

}
