/*
 * Handles the outcome of a start-trip request for one site id and track token, which are used only
 * in log messages. Unlike the cancel and stop callbacks, success dispatches StartTripSuccess last,
 * so that event comes after the tracking info has been stored, forwarded and the success event
 * posted. A 401 response routes to session-error handling with START_TRIP. Any other failure,
 * including one with no response, dispatches StartTripFailure, and both cases then log and report
 * the error.
 */
package o;

import app.TrackingCommand;

import com.google.gson.Gson;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StartTripCallback implements Callback<TrackingInfo> {
    final UserSession torch;
    final String siteId;
    final String trackToken;

    StartTripCallback(UserSession torch, final String siteId, final String trackToken) {
        this.torch = torch;
        this.siteId = siteId;
        this.trackToken = trackToken;
    }

    @Override
    public void failure(RetrofitError error) {
        if (error != null && error.getResponse() != null && error.getResponse().getStatus() == 401) {
            torch.onSessionError(TrackingCommand.START_TRIP);
        } else {
            torch.dispatchEvent(TripEvent.StartTripFailure);
        }
        AppLog.log(String.format("%s: Failure in start tracking for siteId: %s, trackToken: %s due to %s", "CSUserSession", siteId, trackToken, error));
        torch.reportError(error, Source.USER, EventType.START_TRIP, ResultStatus.FAILURE);
    }

    @Override
    public void success(TrackingInfo trackingInfo, Response response) {
        handleSuccess(trackingInfo, response);
    }

    public void handleSuccess(TrackingInfo trackingInfo, Response response) {
        torch.updateTrackingInfo(trackingInfo);
        BackButtonPressedCallBack.getInstance().onTrackingInfoFetched(trackingInfo);
        SessionEvents.post(new ResultEvent<>(Source.USER, EventType.START_TRIP, ResultStatus.SUCCESS));
        AppLog.log(String.format("%s: Start Tracking Successful for siteId:%s trackTokens: %s, Tracking Info: %s", "CSUserSession", siteId, trackToken, new Gson().toJson(trackingInfo)));
        torch.dispatchEvent(TripEvent.StartTripSuccess);
    }
}
