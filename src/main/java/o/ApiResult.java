/*
 * Turns a Retrofit response or a thrown error into an ApiResult carrying a status code. For a
 * successful response with a body, Companion.fromResponse returns ApiSuccess holding the body and
 * the link header. A successful response with a null body gives ErrorResult. Any other response
 * gives ApiError, holding an errors map parsed from the JSON error body and the App-Upgrade-URL
 * header. When no usable map exists, the map has a single "unknown" key holding ["Unknown Error"].
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;

public abstract class ApiResult<T> {
    public static final Companion Companion = new Companion(null);
    private final int statusCode;

    private ApiResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public ApiResult(int statusCode, DefaultConstructorMarker marker) {
        this(statusCode);
    }

    public int getCode() {
        return this.statusCode;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> ApiError<T> fromThrowable(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            String message = error.getMessage();
            if (message == null) {
                message = "Unknown Error";
            }
            // Code -1 marks a failure that has no HTTP response. A null message becomes "Unknown
            // Error", so the errors map is never empty.
            return new ApiError<>(-1, MapsKt.mapOf(new Pair<>("unknown", CollectionsKt.listOf(message))), null, 4, null);
        }

        public final <T> ApiResult<T> fromResponse(Response<T> response) throws IOException {
            Intrinsics.checkNotNullParameter(response, "response");
            int code = response.code();
            if (response.isSuccessful()) {
                T body = response.body();
                if (body == null) {
                    return new ErrorResult(code);
                }
                String link = response.headers().get("link");
                return new ApiSuccess(code, body, link);
            }
            ResponseBody errorBody = response.errorBody();
            // string() reads the whole error body once. An IOException while reading leaves
            // fromResponse rather than producing an ApiError.
            String errorText = errorBody != null ? errorBody.string() : null;
            Map map;
            CharSequence charSequence = errorText;
            boolean isEmpty = charSequence == null || charSequence.length() == 0;
            if (!isEmpty) {
                try {
                    map = new Gson().fromJson(errorText, ErrorResponse.class).getErrors();
                } catch (Exception unused) {
                    // -2 marks an error body that does not parse as ErrorResponse. The body "null"
                    // also ends up here: Gson returns null, so calling getErrors throws and the
                    // catch handles it.
                    code = -2;
                    map = MapsKt.mapOf(new Pair<>("unknown", CollectionsKt.listOf("Unknown Error")));
                }
            } else {
                map = MapsKt.mapOf(new Pair<>("unknown", CollectionsKt.listOf("Unknown Error")));
            }
            return new ApiError(code, map, response.headers().get("App-Upgrade-URL"));
        }
    }
}
