/*
 * Holds one API's client and runs calls on it through enqueue and execute, both of which hand the
 * call to the client's runOn and return the same call object. The constructor keeps the context,
 * the API and the client, and builds a ConnectionKey from the API alone. It takes the looper,
 * info, settings and builder but keeps none of them. checkAvailability asks Play services about
 * the device on each call.
 */
package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.signin.SignInOptions;

/**
 * The connection to one API's client: calls made through it run on that client.
 */
public final class ApiConnection<O> {
    private final Context context;
    private final ApiSpec<O> api;
    private final ApiSpec.Client client;
    private final ConnectionKey<O> key;

    ApiConnection(Context context, ApiSpec<O> api, Looper looper, ApiSpec.Client client, ConnectionInfo info,
            ConnectionSettings settings, ApiSpec.ClientBuilder<? extends AccountClient, SignInOptions> builder) {
        this.context = context;
        this.api = api;
        this.client = client;
        // The key depends only on the API, not on the client or the context.
        this.key = new ConnectionKey<>(api);
    }

    ConnectionKey<O> getKey() {
        return key;
    }

    ApiSpec<O> getApi() {
        return api;
    }

    ApiSpec.Client getClient() {
        return client;
    }

    /**
     * Whether Play services can serve this API on the device.
     */
    ConnectionResult checkAvailability() {
        return new ConnectionResult(GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context));
    }

    <T extends ApiCalls.Call<?, ?>> T enqueue(T call) {
        // There is no queue here: enqueue goes straight through execute on the caller's thread.
        return execute(call);
    }

    <T extends ApiCalls.Call<?, ?>> T execute(T call) {
        // The stored client is passed to the call, and the caller gets back the very object it
        // passed in.
        call.runOn(client);
        return call;
    }
}
