/*
 * Retrofit callback for sending a TrackingCommand: success posts a SEND/SUCCESS result event and
 * logs the event, while failure only logs the error under the CSSession tag.
 */
package o;

import app.TrackingCommand;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class EventSendCallback implements Callback {
    final SessionBase stars;
    final TrackingCommand color;

    EventSendCallback(SessionBase starsReporter, TrackingCommand event) {
        this.stars = starsReporter;
        this.color = event;
    }

    public void onSuccess(Response response, Response response2) {
        SessionEvents.post(new ResultEvent<>(Source.EXTRA_INFORMATION, EventType.SEND, ResultStatus.SUCCESS));
        DebugLog.log(String.format("%s:Successfully sent the event %s to the server", "CSSession", this.color.toString()));
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // No failure event is posted, so event listeners only ever hear of successful sends.
        DebugLog.log(String.format("%s:Unsuccessful in sending the event %s to the server due to %s", "CSSession", this.color.toString(), retrofitError.toString()));
    }

    @Override
    public void success(java.lang.Object obj, Response response) {
        // Casts the body to Response, so a body of any other type throws ClassCastException.
        onSuccess((Response) obj, response);
    }
}
