package o;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LocationSendCallback
        implements Callback {
    final setStartAngle owner;

    LocationSendCallback(setStartAngle owner) {
        this.owner = owner;
    }

    @Override
    public void failure(RetrofitError error) {
        // Only an HTTP 401 response triggers the extra call. Errors with no response are just
        // logged.
        if (error != null && error.getResponse() != null && error.getResponse().getStatus() == 401) {
            setTorch.IconCompatParcelizer().read(setPressedFillColor.SEND_LOCATION);
        }
        setCyclic.read(String.format("%s: Unsuccessful in sending location to the server due to %s", "LocationService",
                error.getMessage()));
    }

    public void handleSuccess(setMonth report, Response response) {
        String tid;

        if (setStatusText.RemoteActionCompatParcelizer() == null) {
            tid = null;
        } else {
            tid = setStatusText.RemoteActionCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver();
        }
        // Only accept the response when it belongs to the current tracking id
        if (tid != null && (report == null || report.read == null || tid.equals(report.read))) {
            setCyclic.read(String.format("%s: Successfully sent location to the server, TrackingInfo: %s. Copying new location report to previous report", "LocationService",
                    (new getDrawingRect()).write(report)));
            setTorch.IconCompatParcelizer().IconCompatParcelizer(report);
            // Reads the last entry of the list, so the list must be non-empty here.
            setCyclic.read("\n" + "__VISUAL:" + onNewHeaders.IconCompatParcelizer(setStartAngle.write.MediaBrowserCompat$MediaItem.get(setStartAngle.write.MediaBrowserCompat$MediaItem.size() - 1), setOnSeekArcChangeListener.VLTypeSendLocation.read, 0.0F, null));
            owner.IconCompatParcelizer();
            return;
        } else {
            setCyclic.read(String.format("%s: Successfully sent location to the server but response has a different tid: %s..hence returning.", "LocationService",
                    (new getDrawingRect()).write(report)));
            return;
        }
    }

    /**
     * Callers must deliver a setMonth. Any other type fails the cast with ClassCastException.
     */
    @Override
    public void success(java.lang.Object obj, Response response) {
        handleSuccess((setMonth) obj, response);
    }
}
