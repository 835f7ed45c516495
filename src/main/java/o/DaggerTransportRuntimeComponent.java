/*
 * Assembles a dependency graph from a Context. The Builder stores the context, write() creates the
 * component, and init builds a chain of providers in which each factory receives providers made on
 * earlier lines. The two accessors fetch their values from connectTimeoutProvider and
 * bytesProvider on every call. Before storing a context, the Builder compares two ints obtained
 * for its application context and reports when they differ.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

final class DaggerTransportRuntimeComponent extends setConnectionPool {
    private aas<access$1200> urlStreamHandlerProvider;
    private aas readProvider;
    private aas socketAddressProvider;
    private aas writeProvider;
    private aas<access$800> addHeaderProvider;
    private aas<Executor> executorProvider;
    private aas<RequestBody$1> networkProvider;
    private aas<access$1500> bytesProvider;
    private aas<connectionClearOwner> owner;
    private aas<url> removeHeaderProvider;
    private aas<Context> contextProvider;
    private aas<setCertificatePinner> connectTimeoutProvider;

    private DaggerTransportRuntimeComponent(Context context) {
        init(context);
    }

    public static setConnectionPool.write create() {
        return new Builder();
    }

    /**
     * Order matters here: each line reads fields assigned above it, so moving a line before its
     * inputs would pass null for them. For example, writeProvider needs contextProvider and
     * readProvider to be set already.
     */
    private void init(Context context) {
        this.executorProvider = vw.MediaBrowserCompat$CustomActionResultReceiver(routeDatabase.write());
        this.contextProvider = vy.MediaBrowserCompat$CustomActionResultReceiver(context);
        this.readProvider = setProtocols.IconCompatParcelizer(this.contextProvider, getAddress.read(), access$2100.write());
        this.writeProvider = vw.MediaBrowserCompat$CustomActionResultReceiver(setSslSocketFactory.write(this.contextProvider, this.readProvider));
        this.socketAddressProvider = getSocketAddress.MediaBrowserCompat$CustomActionResultReceiver(this.contextProvider, RequestBody$2.MediaBrowserCompat$CustomActionResultReceiver());
        // bytesProvider is passed once to networkProvider and twice each to owner,
        // addHeaderProvider and removeHeaderProvider. It also backs IconCompatParcelizer().
        this.bytesProvider = vw.MediaBrowserCompat$CustomActionResultReceiver(bytes.IconCompatParcelizer(getAddress.read(), access$2100.write(), access$1400.MediaBrowserCompat$CustomActionResultReceiver(), this.socketAddressProvider));
        this.urlStreamHandlerProvider = createURLStreamHandler.RemoteActionCompatParcelizer(getAddress.read());
        this.networkProvider = setNetwork.IconCompatParcelizer(this.contextProvider, (aas) this.bytesProvider, this.urlStreamHandlerProvider, access$2100.write());
        this.owner = connectionCloseIfOwnedBy.write(this.executorProvider, this.writeProvider, this.networkProvider, (aas) this.bytesProvider, (aas) this.bytesProvider);
        this.addHeaderProvider = addHeader.read(this.contextProvider, this.writeProvider, (aas) this.bytesProvider, this.networkProvider, this.executorProvider, (aas) this.bytesProvider, getAddress.read());
        this.removeHeaderProvider = removeHeader.IconCompatParcelizer(this.executorProvider, (aas) this.bytesProvider, this.networkProvider, (aas) this.bytesProvider);
        this.connectTimeoutProvider = vw.MediaBrowserCompat$CustomActionResultReceiver(setConnectTimeout.MediaBrowserCompat$CustomActionResultReceiver(getAddress.read(), access$2100.write(), (aas) this.owner, this.addHeaderProvider, this.removeHeaderProvider));
    }

    @Override
    setCertificatePinner write() {
        // No result is kept at this level, so each call asks the provider again.
        return connectTimeoutProvider.IconCompatParcelizer();
    }

    @Override
    RequestBody IconCompatParcelizer() {
        return bytesProvider.IconCompatParcelizer();
    }

    static final class Builder implements setConnectionPool.write {
        private Context context;

        private Builder() {}

        @Override
        public setConnectionPool.write IconCompatParcelizer(Context context) {
            // A null context skips the comparison below and is still passed on to withContext.
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // Reports when the two values read for the application context differ
            if (applicationContext != null) {
                setMotionEventSplittingEnabled config = setOnCapturedPointerListener.read(applicationContext, 0, 0);
                int reference = config.MediaBrowserCompat$CustomActionResultReceiver();
                int actual = config.read();
                if (actual != reference) {
                    // The record carries the actual value, the reference value and the constant 2.
                    // Both report calls below receive the same key and the same record.
                    setTransitionName mismatch = new setTransitionName(actual, reference, 2);
                    setTooltipText.read(-1353459282, mismatch);
                    setTooltipText.MediaBrowserCompat$CustomActionResultReceiver(-1353459282, mismatch);
                }
            }
            // The context passed in is what gets stored, not its application context. The
            // comparison never changes what withContext receives.
            return withContext(context);
        }

        /**
         * Public, so a caller can store a context without going through the comparison above.
         */
        public Builder withContext(Context context) {
            this.context = vu.RemoteActionCompatParcelizer(context);
            return this;
        }

        /**
         * Each call makes a new component from the context stored at that moment, so one Builder
         * can produce several components.
         */
        @Override
        public setConnectionPool write() {
            vu.IconCompatParcelizer(this.context, Context.class);
            return new DaggerTransportRuntimeComponent(this.context);
        }
    }
}
