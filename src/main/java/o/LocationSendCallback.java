/*
 * Handles the server's reply to a location upload on behalf of LocationService. A failure carrying
 * HTTP 401 reports a send-location session error to UserSession, and every failure is logged. A
 * success is applied only while a tracking id is active and the returned report's tid is absent or
 * equal to it. When applied, the report is stored in the session, the newest previous location is
 * logged in encoded form, and the owning service adjusts its power level.
 */
package o;

import app.TrackingCommand;

import com.google.gson.Gson;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LocationSendCallback
        implements Callback {
    final LocationService owner;

    LocationSendCallback(LocationService owner) {
        this.owner = owner;
    }

    @Override
    public void failure(RetrofitError error) {
        if (error != null && error.getResponse() != null && error.getResponse().getStatus() == 401) {
            UserSession.getInstance().onSessionError(TrackingCommand.SEND_LOCATION);
        }
        DebugLog.log(String.format("%s: Unsuccessful in sending location to the server due to %s", "LocationService",
                error.getMessage()));
    }

    public void handleSuccess(TrackingInfo report, Response response) {
        String tid;

        // With no session, tid stays null, and that sends control to the rejecting branch below.
        if (UserSession.getInstance() == null) {
            tid = null;
        } else {
            tid = UserSession.getInstance().getTrackingId();
        }
        // Only accept the response when it belongs to the current tracking id
        if (tid != null && (report == null || report.tid == null || tid.equals(report.tid))) {
            DebugLog.log(String.format("%s: Successfully sent location to the server, TrackingInfo: %s. Copying new location report to previous report", "LocationService",
                    new Gson().toJson(report)));
            UserSession.getInstance().updateTrackingInfo(report);
            // Reads the last entry of LocationService.previousReport.locations, so that list must
            // be non-empty at this point; an empty list throws IndexOutOfBoundsException.
            DebugLog.log("\n" + "__VISUAL:" + LocationEncoder.encode(LocationService.previousReport.locations.get(LocationService.previousReport.locations.size() - 1), VLType.VLTypeSendLocation.value, 0.0F, null));
            owner.adjustPowerLevel();
            return;
        } else {
            DebugLog.log(String.format("%s: Successfully sent location to the server but response has a different tid: %s..hence returning.", "LocationService",
                    new Gson().toJson(report)));
            return;
        }
    }

    /**
     * Callers must deliver a TrackingInfo. Any other type fails the cast with ClassCastException.
     */
    @Override
    public void success(java.lang.Object obj, Response response) {
        handleSuccess((TrackingInfo) obj, response);
    }
}
