package o;

/**
 * Carries a Play services Status through the StatusException base.
 */
public class ApiStatusException extends StatusException {
    public ApiStatusException(com.google.android.gms.common.api.Status status) {
        super(status);
    }
}
