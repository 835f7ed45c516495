package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * API clients that only bind one service interface.
 */
public final class ClientApi {
    private ClientApi() {
    }

    /**
     * Says how to bind the service and turn its binder into T.
     */
    public interface Binding<T extends IInterface> {
        String getServiceAction();

        String getServiceDescriptor();

        T createInterface(IBinder iBinder);

        void onConnectState(int state, T service);
    }
}
