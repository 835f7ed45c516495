package o;

import android.content.Context;

import com.elvetro.sdk.LocationRestInterface;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;

/**
 * The location SDK's client of the location API. Its address is a setting: the "api_base_url"
 * preference of the SDK's "prefs", else the location_api_base_url string.
 */
public final class RequestDispatcher {
    private static RequestDispatcher instance;
    private final String url;
    private final LocationRestInterface api;

    private RequestDispatcher(String url) {
        this.url = url;
        this.api = new RestAdapter.Builder().setEndpoint(url).build().create(LocationRestInterface.class);
    }

    /** The client for the address the setting names now; a changed setting gets a new client. */
    public static synchronized RequestDispatcher getInstance() {
        Context context = UserSession.currentContext();
        String url = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getString("api_base_url", context.getString(R.string.location_api_base_url));
        if (instance == null || !instance.url.equals(url)) {
            instance = new RequestDispatcher(url);
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void notify(int priority, LocationReport request, Callback callback) {
        api.notify(priority, request, callback);
    }

    public void tell(LocationReport request, Callback<Response> callback) {
        api.tell(request, callback);
    }
}
