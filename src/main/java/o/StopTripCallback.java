/*
 * Handles the outcome of a stop request, which the code reports through the complete-trip command
 * and events; siteId appears only in log lines. Success dispatches CompleteTripSuccess before it
 * stores the tracking info, notifies the back-button singleton, posts a COMPLETE_TRIP success
 * event and logs the info as JSON.
 */
package o;

import app.TrackingCommand;

import com.google.gson.Gson;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StopTripCallback implements Callback<TrackingInfo> {
    final UserSession torch;
    final String siteId;

    StopTripCallback(UserSession torch, final String siteId) {
        this.torch = torch;
        this.siteId = siteId;
    }

    public void handleSuccess(TrackingInfo trackingInfo, Response response) {
        torch.dispatchEvent(TripEvent.CompleteTripSuccess);
        torch.updateTrackingInfo(trackingInfo);
        BackButtonPressedCallBack.getInstance().onTrackingInfoFetched(trackingInfo);
        SessionEvents.post(new ResultEvent<>(Source.USER, EventType.COMPLETE_TRIP, ResultStatus.SUCCESS));
        AppLog.log(String.format("%s: Stop Tracking Successful for siteId: %s, Tracking Info: %s", "CSUserSession", siteId, new Gson().toJson(trackingInfo)));
    }

    @Override
    public void failure(RetrofitError error) {
        // Only an HTTP 401 response goes to onSessionError with COMPLETE_TRIP. A null error, a
        // missing response or any other status dispatches CompleteTripFailure. Either way the
        // error is logged and passed to reportError.
        if (error != null && error.getResponse() != null && error.getResponse().getStatus() == 401) {
            torch.onSessionError(TrackingCommand.COMPLETE_TRIP);
        } else {
            torch.dispatchEvent(TripEvent.CompleteTripFailure);
        }
        AppLog.log(String.format("%s: Stop Tracking Unsuccessful for siteId : %s due to %s", "CSUserSession", siteId, error));
        torch.reportError(error, Source.USER, EventType.COMPLETE_TRIP, ResultStatus.FAILURE);
    }

    @Override
    public void success(TrackingInfo trackingInfo, Response response) {
        handleSuccess(trackingInfo, response);
    }
}
