/*
 * Wraps a request status, a numeric status code and a map from keys to message lists into an
 * SdkError. A null status or a null map is rejected.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class ErrorMappersKt {
    public static final SdkError toSdkError(RequestStatus requestStatus, int statusCode, Map<String, ? extends List<String>> messages) {
        Intrinsics.checkNotNullParameter(requestStatus, "$this$toSdkError");
        Intrinsics.checkNotNullParameter(messages, "messages");
        return new SdkError(requestStatus, statusCode, messages);
    }
}
