/*
 * Adapts a GoogleMap click listener to the Maps SDK's internal callback type by forwarding each
 * clicked position unchanged.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzak;
import com.google.android.gms.maps.model.LatLng;

final class BoundsListener extends zzak {

    private final GoogleMap.OnMapClickListener listener;

    /**
     * Only the listener is kept; the GoogleMap argument is ignored.
     */
    BoundsListener(GoogleMap lowerBounds, GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMapClick(LatLng e) {
        // The wrapped listener must be non-null, because it is called without a check.
        listener.onMapClick(e);
    }
}
