/*
 * Receives the server's reply to a device-configuration upload. On success it logs the returned
 * tracking info, serialized with Gson. On failure it logs the error, and for an HTTP 401 only it
 * first tells the owning session that SEND_DEVICE_CONFIG failed.
 */
package o;

import app.TrackingCommand;

import com.google.gson.Gson;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DeviceConfigCallback implements Callback<TrackingInfo> {
    final UserSession session;

    DeviceConfigCallback(UserSession session) {
        this.session = session;
    }

    public void onSuccess(TrackingInfo response, Response r3) {
        Logger.log(String.format("%s: Successfully sent device config to the server, Tracking Info: %s", new Object[]{"CSUserSession", new Gson().toJson(response)}));
    }

    @Override
    public void failure(RetrofitError error) {
        // Each link in the chain is null-checked, because a failure without an HTTP reply has no
        // response or status to read.
        if (error != null && error.getResponse() != null && error.getResponse().getStatus() == 401) {
            this.session.onSessionError(TrackingCommand.SEND_DEVICE_CONFIG);
        }
        Logger.log(String.format("%s: Failure in sending device config to the server due to %s", new Object[]{"CSUserSession", error}));
    }

    @Override
    public void success(TrackingInfo response, Response r3) {
        onSuccess(response, r3);
    }
}
