package o;

final class ConnectRunnable implements Runnable {
	private final RemoteService callback;
	private final ServiceConnectionHandler owner;

	ConnectRunnable( ServiceConnectionHandler connection, RemoteService service ) {
		owner = connection;
		callback = service;
	}

	@Override
	public final void run( ) {
		// Locking on the owner serializes this with other state changes on that handler. The
		// connecting flag clears even if the service is not handed over.
		synchronized( owner ) {
			ServiceConnectionHandler.setConnecting( owner, false );
			// Hand the service over only if the client has not connected in the meantime
			if( !owner.client.isConnected( ) ) {
				owner.client.getMonitor( ).verbose( ).record( "Connected to service" );
				owner.client.onServiceConnected( callback );
			}
		}
	}
}
