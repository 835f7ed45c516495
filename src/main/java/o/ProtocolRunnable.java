package o;

final class ProtocolRunnable implements Runnable {
    private final HttpEngine engine;
    private final getSelectedProtocol protocol;

    ProtocolRunnable(HttpEngine httpEngine, getSelectedProtocol currentProtocol) {
        engine = httpEngine;
        protocol = currentProtocol;
    }

    @Override
    public final void run() {
        try {
            // The flag is set only while the work runs, and finally clears it on both paths.
            Util.read.set(true);
            afterHandshake request = HttpEngine.MediaBrowserCompat$CustomActionResultReceiver(engine).IconCompatParcelizer(protocol);
            // Success posts what 0 with the request; failure posts what 1 with the exception.
            engine.MediaBrowserCompat$SearchResultReceiver.sendMessage(engine.MediaBrowserCompat$SearchResultReceiver.obtainMessage(0, request));
        } catch (RuntimeException e) {
            engine.MediaBrowserCompat$SearchResultReceiver.sendMessage(engine.MediaBrowserCompat$SearchResultReceiver.obtainMessage(1, e));
            // finally still runs after this return, so cleanup and the call notice happen on
            // failure too. Exceptions other than RuntimeException propagate after it.
            return;
        } finally {
            Util.read.set(false);
            HttpEngine.access$2800(engine, protocol);
            connectSocket call = (connectSocket) engine.read.get();
            // With no call registered, there is nothing to notify.
            if (call != null) {
                call.write(engine);
            }
        }
    }
}
