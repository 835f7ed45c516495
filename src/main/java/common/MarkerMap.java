package common;

import o.StoreMarker;

/** The store map of the new-order screen (NewOrderActivity): it tells its listener which marker was tapped. */
public class MarkerMap {
    public interface MarkerClickListener {
        void onMarkerClick(StoreMarker marker);
    }

    private MarkerClickListener markerClickListener;

    public void setMarkerClickListener(MarkerClickListener listener) {
        this.markerClickListener = listener;
    }
}
