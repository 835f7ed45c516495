package o;

import android.os.IBinder;

/**
 * The install referrer service reached through a remote binder.
 */
final class sameEdgesAs implements nGetGuideFrame {
    private final IBinder remote;

    sameEdgesAs(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
