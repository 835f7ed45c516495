package o;

/**
 * Registers a listener with the client it holds.
 */
final class ListenerRegistrar {
    final ClientHolder client;

    ListenerRegistrar(ClientHolder client) {
        this.client = client;
    }

    /**
     * Gives the client that listeners are added to.
     */
    interface ClientHolder {
        ListenerHost getClient();
    }

    /**
     * Takes the listeners.
     */
    interface ListenerHost {
        void addListener(RegisterListener listener);
    }
}
