/*
 * Builds a Retrofit builder that reads its base URL from ApiFacade at call time and converts JSON
 * with Gson. Its OkHttp client uses 30-second connect and read timeouts and retries on connection
 * failure.
 */
package o;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class NetworkConfig {
    public String getBaseUrl() {
        return ApiFacade.INSTANCE.getBaseUrl();
    }

    public Retrofit.Builder createRetrofit() {
        return new Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).client(createHttpClient().build());
    }

    public OkHttpClient.Builder createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30000L, TimeUnit.MILLISECONDS).readTimeout(30000L, TimeUnit.MILLISECONDS).retryOnConnectionFailure(true);
        // Interceptors run in the order they are added, so each request gets its App-Token,
        // App-Version, Authorization and SDK-Platform headers set in that sequence.
        builder.addInterceptor(new AppTokenInterceptor()).addInterceptor(new AppVersionInterceptor()).addInterceptor(new AuthorizationInterceptor()).addInterceptor(new PlatformInterceptor());
        return builder;
    }
}
