package o;

import com.google.android.gms.maps.model.LatLng;

final class BoundsListener extends LatLngCallback {

    private final MapHelper.LocationListener listener;

    /**
     * Only the listener is kept; the MapHelper argument is ignored.
     */
    BoundsListener(MapHelper lowerBounds, MapHelper.LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLatLng(LatLng e) {
        listener.onLocation(e);
    }
}
