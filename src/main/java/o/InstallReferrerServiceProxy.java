package o;

import android.os.IBinder;

/**
 * The install referrer service reached through a remote binder.
 */
final class InstallReferrerServiceProxy implements IGetInstallReferrerService {
    private final IBinder remote;

    InstallReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
