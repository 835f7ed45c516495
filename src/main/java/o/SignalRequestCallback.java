/*
 * Receives the result of a signal request: signal sources on success, or one of three I/O failure
 * callbacks.
 */
package o;

import java.io.IOException;

interface SignalRequestCallback {
	void onFailure( IOException e, JsonResponseHandler responseHandler );

	void onError( IOException e, JsonResponseHandler responseHandler );

	void onSignals( SignalSource[] signalSources );

	void onNetworkError( IOException ex );
}
