package o;

import retrofit.RetrofitError;

final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Whether the session has trips whose locations are being watched. */
    static boolean isActive() {
        return SessionBase.getInstance() != null && SessionBase.getInstance().hasOpenTrips();
    }

    /** The SDK error code of a failed request to the location API. */
    static SdkErrorCode toErrorCode(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            return SdkErrorCode.NETWORK_ERROR;
        }
        if (error.getResponse() != null && error.getResponse().getStatus() == 401) {
            return SdkErrorCode.UNAUTHORIZED;
        }
        return SdkErrorCode.SERVER_ERROR;
    }
}
