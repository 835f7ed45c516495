/*
 * Retrofit callback for the tracked-stores request. On success it casts the result to
 * TrackingInfo, stores it in the user session, passes it to the back-button callback singleton and
 * logs it as JSON. On failure it logs the error and, only for an HTTP 401 response, reports a
 * session error tagged FETCH_TRACKED_STORES.
 */
package o;

import app.TrackingCommand;

import com.google.gson.Gson;

class FetchTrackedStoresCallback implements retrofit.Callback {
    final LocationService owner;

    FetchTrackedStoresCallback(LocationService owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        // Network failures can carry no response, hence the null checks before reading the status.
        if (error != null && error.getResponse() != null && error.getResponse().getStatus() == 401) {
            UserSession.getInstance().onSessionError(TrackingCommand.FETCH_TRACKED_STORES);
        }

        AppLog.log(String.format("%s: Unsuccessful in fetching stores due to %s", "LocationService", error));
    }

    public void onSuccess(TrackingInfo trackingInfo, retrofit.client.Response response) {
        UserSession.getInstance().updateTrackingInfo(trackingInfo);
        BackButtonPressedCallBack.getInstance().onTrackingInfoFetched(trackingInfo);
        AppLog.log(String.format("%s: Fetch Tracked Stores Successfully, TrackingInfo: %s", "LocationService", new Gson().toJson(trackingInfo)));
    }

    @Override
    public void success(java.lang.Object result, retrofit.client.Response response) {
        this.onSuccess((TrackingInfo) result, response);
    }
}
