package o;

/**
 * Connects a client to its remote service; connecting is set while a connection is on its way.
 */
final class ServiceConnectionHandler {
    final ServiceHost client;
    private boolean connecting;

    ServiceConnectionHandler(ServiceHost client) {
        this.client = client;
    }

    static void setConnecting(ServiceConnectionHandler handler, boolean connecting) {
        handler.connecting = connecting;
    }

    /**
     * The client side of the connection.
     */
    interface ServiceHost {
        boolean isConnected();

        ServiceMonitor getMonitor();

        void onServiceConnected(RemoteService service);
    }
}
