package o;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class PlatformInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        afp.read(chain, "chain");
        // Every request is tagged SDK-Platform: android, with no condition.
        Response response = chain.proceed(chain.request().newBuilder().header("SDK-Platform", "android").build());
        afp.MediaBrowserCompat$CustomActionResultReceiver(response, "chain.proceed(requestWithPlatform)");
        return response;
    }
}
