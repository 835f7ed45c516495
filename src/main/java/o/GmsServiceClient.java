package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * A client of a Play services binder interface T: the action that starts the service, the
 * interface descriptor, how a binder becomes T, and the connect-state changes it goes through.
 */
public abstract class GmsServiceClient<T extends IInterface> {
    protected final Context context;
    protected final Looper looper;
    protected final int serviceId;
    protected final ClientSettings clientSettings;
    protected final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    protected final GoogleApiClient.OnConnectionFailedListener connectionFailedListener;

    protected GmsServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    protected abstract String getServiceAction();

    protected abstract String getServiceDescriptor();

    protected abstract T createInterface(IBinder iBinder);

    protected abstract void onConnectState(int state, T service);

    /**
     * The lowest Play services version the client works with.
     */
    public int getVersionCode() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }
}
