package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class AppVersionInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // initialize sets this from the package versionName, or to an empty string; an empty string
        // still sends the header.
        String appVersion = ApiFacade.INSTANCE.getUserAgent();
        Response result = null;
        if (appVersion != null) {
            Response response = chain.proceed(chain.request().newBuilder().header("App-Version", appVersion).build());
            if (response != null) {
                result = response;
            }
        }
        // Without a known app version the request goes out unchanged.
        if (result == null) {
            Response response2 = chain.proceed(chain.request());
            Intrinsics.checkNotNullExpressionValue(response2, "run {\n            chain.…hain.request())\n        }");
            return response2;
        }
        return result;
    }
}
