package o;

import java.util.Map;

/**
 * HTTP outcome with a status code; -1 marks a thrown error and -2 an error body that could not be
 * parsed.
 */
public abstract class ApiResult<T> {
    public static final Companion Companion = new Companion(null);
    private final int statusCode;

    private ApiResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public ApiResult(int statusCode, afo marker) {
        this(statusCode);
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(afo marker) {
            this();
        }

        public final <T> ApiError<T> fromThrowable(Throwable error) {
            afp.read(error, "error");
            String message = error.getMessage();
            if (message == null) {
                message = "Unknown Error";
            }
            // Errors with no message still carry one entry under the key unknown, reading Unknown
            // Error.
            return new ApiError<>(-1, acw.MediaBrowserCompat$CustomActionResultReceiver(new abm<>("unknown", ach.MediaBrowserCompat$CustomActionResultReceiver(message))), null, 4, null);
        }

        public final <T> ApiResult<T> fromResponse(bns<T> response) {
            afp.read(response, "response");
            int code = response.MediaBrowserCompat$CustomActionResultReceiver();
            if (response.RemoteActionCompatParcelizer()) {
                T body = response.read();
                // A successful response with no body is treated as an error that keeps the HTTP
                // code.
                if (body == null) {
                    return new ErrorResult(code);
                }
                // The link header is passed through and may be null when absent.
                String link = response.IconCompatParcelizer().write("link");
                return new ApiSuccess(code, body, link);
            }
            ang errorBody = response.write();
            String errorText = errorBody != null ? errorBody.read() : null;
            Map map;
            CharSequence charSequence = errorText;
            boolean isEmpty = charSequence == null || charSequence.length() == 0;
            if (!isEmpty) {
                try {
                    map = new getDrawingRect().RemoteActionCompatParcelizer(errorText, ErrorResponse.class).getErrors();
                } catch (Exception unused) {
                    // A body that fails to parse replaces the HTTP code with -2, so callers lose
                    // the original status.
                    code = -2;
                    map = acw.MediaBrowserCompat$CustomActionResultReceiver(new abm<>("unknown", ach.MediaBrowserCompat$CustomActionResultReceiver("Unknown Error")));
                }
            } else {
                // An empty error body keeps the HTTP code but gets the generic unknown entry.
                map = acw.MediaBrowserCompat$CustomActionResultReceiver(new abm<>("unknown", ach.MediaBrowserCompat$CustomActionResultReceiver("Unknown Error")));
            }
            return new ApiError(code, map, response.IconCompatParcelizer().write("App-Upgrade-URL"));
        }
    }
}
