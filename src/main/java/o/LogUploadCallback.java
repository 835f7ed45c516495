/*
 * Retrofit callback for a log upload whose only effect is a debug log line under tag CSUserSession
 * on success or failure.
 */
package o;

import android.util.Log;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LogUploadCallback implements Callback<TrackingInfo>
{
    final UserSession session;
    
    LogUploadCallback(final UserSession session) {
        this.session = session;
    }
    
    public void onLogsSent(final TrackingInfo result, final Response response) {
        Log.d("CSUserSession", "Logs sent successfully");
    }
    
    @Override
    public void failure(final RetrofitError retrofitError) {
        Log.d("CSUserSession", "Failure in sending logs");
    }
    
    @Override
    public void success(final TrackingInfo result, final Response response) {
        // Success is routed through onLogsSent, which only logs; the TrackingInfo and Response are
        // not inspected.
        this.onLogsSent(result, response);
    }
}
