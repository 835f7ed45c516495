package o;

import android.os.IBinder;

/** A FusedLocationCallback in another process, reached through its binder. */
final class FusedLocationCallbackProxy implements FusedLocationCallback {
    private final IBinder remote;

    FusedLocationCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
