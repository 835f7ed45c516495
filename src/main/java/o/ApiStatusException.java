package o;

/**
 * Carries a Play services Status through the ApiException base.
 */
public class ApiStatusException extends com.google.android.gms.common.api.ApiException {
    public ApiStatusException(com.google.android.gms.common.api.Status status) {
        super(status);
    }
}
