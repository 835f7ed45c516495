/*
 * Builds a WalletHistory from a JSON object that holds a walletInfo array and a transactions
 * array, parsing the elements with WalletInfoParser and then TransactionsJsonParser in that order.
 */
package o;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WalletHistoryJsonParser {

    public static WalletHistory parse(JSONObject jsonObject) {

        WalletHistory walletHistory = new WalletHistory();
        try {

            // getJSONArray requires both arrays. A missing walletInfo skips everything, while a
            // missing transactions array keeps the wallet info already set, and failures are
            // logged with the partly filled object returned.
            JSONArray walletInfoJSONArray = jsonObject.getJSONArray("walletInfo");
            List<WalletInfo> walletInfo = new ArrayList<>();
            for (int index = 0; index < walletInfoJSONArray.length(); index++) {
                walletInfo.add(WalletInfoParser.parse(walletInfoJSONArray.getJSONObject(index)));
            }
            walletHistory.setWalletInfo(walletInfo);


            JSONArray transactionsJSONArray = jsonObject.getJSONArray("transactions");
            Log.e("transactions", "transactions" + jsonObject.getJSONArray("transactions"));
            List<Transaction> transactions = new ArrayList<>();
            for (int index = 0; index < transactionsJSONArray.length(); index++) {
                // TransactionsJsonParser catches its own errors, so a malformed transaction object
                // still adds an entry to the list.
                transactions.add(TransactionsJsonParser.parse(transactionsJSONArray.getJSONObject(index)));
            }
            walletHistory.setTransactions(transactions);
        } catch (Exception e) {
            Log.e("TransactionHistoryJSON", "Exception in TransactionHistoryJSON" + e);
        }
        return walletHistory;
    }

}
