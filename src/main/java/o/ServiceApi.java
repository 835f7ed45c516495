package o;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

import app.RequestException;
import app.ResponseException;
import app.ServiceException;

/**
 * The pay-by-mobile web service as the screens call it. The instance is a static field of a
 * class that the hidden lookups name (HourActivity, CheckInPaymentActivity, PaymentReceiptActivity
 * reach it that way), so under the owner's rule no implementation is reached from this app.
 */
public interface ServiceApi extends Serializable {
    /** The completed payments: {"completed": [...]}. */
    JSONObject loadCompleted(Context context) throws ServiceException;

    /** The check of a completed payment. */
    PaymentCheck loadCheck(Context context, String mobilePaymentCode) throws ServiceException;

    /** The table checked in at the store, or null when there is none. */
    JSONObject findCheckIn(Context context, String storeCode);

    /** The bill of a checked-in table: {"result": "success", ...} (CheckInParser), or an "errorMessage". */
    JSONObject fetchCheckInSummary(Context context, String checkInCode, String storeCode);

    /** The account's saved cards. */
    List<SavedCard> fetchSavedCards(Context context) throws IOException, ApiException, ServiceException;

    /** Pays a checked-in table's bill with a saved card: {"result": "success", "mobilePaymentCode"} or an "errorMessage". */
    JSONObject submitPayment(Context context, String checkInCode, String storeId, String storeCode, PaymentCard card,
                             Double amount, Double tip);

    /** Sends a paid check's receipt, e.g. by "EMAIL" to the address; {"result": "success"} when sent. */
    JSONObject sendReceipt(Context context, String mobilePaymentCode, String address, String channel)
            throws IOException, RequestException, ResponseException;
}
