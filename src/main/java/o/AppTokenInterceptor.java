package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class AppTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // App-Token is sent on every request with whatever value ApiFacade holds, as set by
        // initialize.
        Response response = chain.proceed(chain.request().newBuilder().header("App-Token", ApiFacade.INSTANCE.getClientId()).build());
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(requestWithAppToken)");
        return response;
    }
}
