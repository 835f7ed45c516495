package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * The connections that API calls run on.
 */
final class ApiManager {
    /**
     * The status calls fail with when the user signs out while they run.
     */
    static final Status SHUTDOWN_STATUS = new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
            "Sign-out occurred while this API call was in progress.");

    private ApiManager() {
    }

    /**
     * A connection to an API's client.
     */
    interface ClientConnection<A extends Api.AnyClient> {
        A getClient();
    }
}
