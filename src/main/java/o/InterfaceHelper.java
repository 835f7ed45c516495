/*
 * Adapts a ClientApi.Binding to GmsServiceClient by forwarding four hooks to the binding: the
 * service action, the descriptor, the binder-to-interface conversion and the connection-state
 * callback. The binding therefore supplies all service-specific behaviour.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class InterfaceHelper<T extends IInterface> extends GmsServiceClient<T> {
    private ClientApi.Binding<T> delegate;

    @Override
    protected String getServiceAction() {
        return this.delegate.getServiceAction();
    }

    @Override
    protected String getServiceDescriptor() {
        return this.delegate.getServiceDescriptor();
    }

    @Override
    protected T createInterface(IBinder iBinder) {
        return this.delegate.createInterface(iBinder);
    }

    @Override
    protected void onConnectState(int i, T t) {
        this.delegate.onConnectState(i, t);
    }

    public ClientApi.Binding<T> getHelper() {
        return this.delegate;
    }

    @Override
    public int getVersionCode() {
        return super.getVersionCode();
    }

    protected InterfaceHelper(ClientApi.Binding<T> delegate) {
        // Every superclass argument is null or 0. The service-specific answers come from delegate,
        // which is set next.
        super(null, null, 0, null, null, null);
        this.delegate = delegate;
    }
}
