/*
 * Sets the SDK-Platform header to android on every outgoing request, replacing any value already
 * there, and returns the chain's response.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class PlatformInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request().newBuilder().header("SDK-Platform", "android").build());
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(requestWithPlatform)");
        return response;
    }
}
