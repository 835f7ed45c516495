package app;

/** o.BaseActivity under the name the screens of this package extend. */
public class BaseActivity extends o.BaseActivity {
    /** The result the screen finishes with (P06: LocationSettingsActivity sets it on back). */
    protected int resultCode;

    /** The ordering settings of the store being ordered from, once a store reply has given them. */
    protected ApiResult apiResult;

    public ApiResult getApiResult() {
        return apiResult;
    }
}
