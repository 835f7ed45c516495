package o;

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
        DebugLog.log(String.format("%s: Unregister trackingIdentifier: %s successful, TrackingInfo: %s", "CSUserSession", this.trackingIdentifier, new ObjectFormatter().format(trackingInfo)));
        // The session takes the new info before the action, status and persist that follow, so
        // those steps see it.
        this.torch.setTrackingInfo(trackingInfo);
        TrackingInfoStore.getInstance().update(trackingInfo);
        // The UNSET_TID action is run with the session's current tracking state; the other
        // arguments are null.
        this.torch.handleAction(SessionAction.UNSET_TID, this.torch.getTrackingState(), null, null, null);
        this.torch.setStatus(SessionStatus.UnregisterSuccess);
        this.torch.persist();
        this.torch.events.post(new TrackedEvent<>(EventCategory.USER, EventAction.UNREGISTER_TRACKING_ID, EventResult.SUCCESS));
    }

    @Override // retrofit.Callback
    public void failure(RetrofitError retrofitError) {
        // 401 means the session is no longer authorized
        if (retrofitError != null && retrofitError.getResponse() != null && retrofitError.getResponse().getStatus() == 401) {
            // A 401 goes to handleUnauthorized and does not set UnregisterFailure.
            this.torch.handleUnauthorized(SessionAction.UNREGISTER_TRACKING_ID);
        } else {
            this.torch.setStatus(SessionStatus.UnregisterFailure);
        }
        // Logging and failure reporting run for every error, 401 included; a null error is also
        // logged and reported.
        DebugLog.log(String.format("%s: Unregister trackingIdentifier: %s unsuccessful due to %s", "CSUserSession", this.trackingIdentifier, retrofitError));
        this.torch.reportFailure(retrofitError, EventCategory.USER, EventAction.UNREGISTER_TRACKING_ID, EventResult.FAILURE);
    }
}
