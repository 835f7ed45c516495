/*
 * Handles the server's reply to unregistering a tracking identifier. On success it stores the new
 * tracking info in the session and passes it to a shared listener, reports the unset action,
 * signals success, resets the session and posts a success result. On failure, an HTTP 401 goes to
 * the session's error handler and any other failure signals an unregister failure; both paths then
 * log and report the error.
 */
package o;

import app.TrackingCommand;

import com.google.gson.Gson;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UnregisterCallback implements Callback<TrackingInfo> {
    final UserSession torch;
    final String trackingIdentifier;

    UnregisterCallback(UserSession session, String trackingIdentifier) {
        this.torch = session;
        this.trackingIdentifier = trackingIdentifier;
    }

    @Override // retrofit.Callback
    public void success(TrackingInfo trackingInfo, Response response) {
        DebugLog.log(String.format("%s: Unregister trackingIdentifier: %s successful, TrackingInfo: %s", "CSUserSession", this.trackingIdentifier, new Gson().toJson(trackingInfo)));
        this.torch.updateTrackingInfo(trackingInfo);
        BackButtonPressedCallBack.getInstance().onTrackingInfoFetched(trackingInfo);
        this.torch.reportAction(TrackingCommand.UNSET_TID, this.trackingIdentifier, null, null, null);
        this.torch.dispatchEvent(TripEvent.UnregisterSuccess);
        this.torch.resetSession();
        SessionEvents.post(new ResultEvent<>(Source.USER, EventType.UNREGISTER_TRACKING_ID, ResultStatus.SUCCESS));
    }

    @Override // retrofit.Callback
    public void failure(RetrofitError retrofitError) {
        // 401 means the session is no longer authorized
        if (retrofitError != null && retrofitError.getResponse() != null && retrofitError.getResponse().getStatus() == 401) {
            this.torch.onSessionError(TrackingCommand.UNREGISTER_TRACKING_ID);
        } else {
            this.torch.dispatchEvent(TripEvent.UnregisterFailure);
        }
        DebugLog.log(String.format("%s: Unregister trackingIdentifier: %s unsuccessful due to %s", "CSUserSession", this.trackingIdentifier, retrofitError));
        this.torch.reportError(retrofitError, Source.USER, EventType.UNREGISTER_TRACKING_ID, ResultStatus.FAILURE);
    }
}
