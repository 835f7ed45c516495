package o;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;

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

    /** Sends a paid check's receipt, e.g. by "EMAIL" to the address; {"result": "success"} when sent. */
    JSONObject sendReceipt(Context context, String mobilePaymentCode, String address, String channel)
            throws IOException, RequestException, ResponseException;
}
