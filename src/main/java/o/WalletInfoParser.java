/*
 * Builds a WalletInfo from the keys walletCode, name and scale. Any exception is logged and
 * caught, and the WalletInfo is still returned with whatever fields were already set, so the
 * result is never null.
 */
package o;

import android.util.Log;

import org.json.JSONObject;

public class WalletInfoParser {
	public static WalletInfo parse(JSONObject walletInfoJSON) {
		WalletInfo walletInfo = new WalletInfo();
			try {
				walletInfo.setWalletCode(JsonFields.getInt(walletInfoJSON, "walletCode"));
				walletInfo.setName(JsonFields.getString(walletInfoJSON, "name"));
				walletInfo.setScale(JsonFields.getString(walletInfoJSON, "scale"));
			} catch (Exception e) {
				Log.e("WalletInfoJSON", "Exception in WalletInfoJSON" + e);
			}
		return walletInfo;
	}
}
