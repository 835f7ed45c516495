/*
 * Adds an Authorization header built from the session token held by ApiFacade to each outgoing
 * request. When that token is null or empty, the request passes on untouched.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.util.Arrays;

public final class AuthorizationInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();
        // Only add the Authorization header once a token is known.
        if (!TextUtils.isEmpty(ApiFacade.INSTANCE.getSessionToken())) {
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // The token is quoted inside a fixed prefix, so a token abc gives the header value
            // Token token="abc". Because header() is used, it replaces any Authorization value
            // already on the request.
            String format = String.format("Token token=\"%s\"", Arrays.copyOf(new java.lang.Object[]{ApiFacade.INSTANCE.getSessionToken()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            Response response = chain.proceed(requestBuilder.header("Authorization", format).build());
            Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(requestWithAppToken)");
            return response;
        }
        Response response2 = chain.proceed(originalRequest);
        Intrinsics.checkNotNullExpressionValue(response2, "chain.proceed(originalRequest)");
        return response2;
    }
}
