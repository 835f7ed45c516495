/*
 * Retrofit reports the cancel request's outcome here. Success dispatches CancelTripSuccess first,
 * then stores the returned tracking info, forwards it to the back-button singleton, posts a
 * success ResultEvent and logs the info as JSON. On failure, an HTTP 401 goes to the session-error
 * path with CANCEL_TRIP and every other failure dispatches CancelTripFailure; both cases then log
 * and report the error.
 */
package o;

import app.TrackingCommand;

import com.google.gson.Gson;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback for a cancel-trip request that reports back to the owning UserSession.
 */
class CancelTripCallback implements Callback<TrackingInfo> {
    final UserSession torch;

    CancelTripCallback(UserSession torch) {
        this.torch = torch;
    }

    public void handleSuccess(TrackingInfo trackingInfo, Response response) {
        torch.dispatchEvent(TripEvent.CancelTripSuccess);
        torch.updateTrackingInfo(trackingInfo);
        BackButtonPressedCallBack.getInstance().onTrackingInfoFetched(trackingInfo);
        SessionEvents.post(new ResultEvent<>(Source.USER, EventType.CANCEL_TRIP, ResultStatus.SUCCESS));
        AppLog.log(String.format("%s: Cancel Tracking Successful, Tracking Info: %s", "CSUserSession", new Gson().toJson(trackingInfo)));
    }

    @Override
    public void failure(RetrofitError error) {
        // A null error, or one without a response such as a network failure, takes the generic
        // failure branch.
        if (error != null && error.getResponse() != null && error.getResponse().getStatus() == 401) {
            torch.onSessionError(TrackingCommand.CANCEL_TRIP);
        } else {
            torch.dispatchEvent(TripEvent.CancelTripFailure);
        }
        AppLog.log(String.format("%s: Failure in cancel Tracking due to %s", "CSUserSession", error));
        torch.reportError(error, Source.USER, EventType.CANCEL_TRIP, ResultStatus.FAILURE);
    }

    @Override
    public void success(TrackingInfo trackingInfo, Response response) {
        handleSuccess(trackingInfo, response);
    }
}
