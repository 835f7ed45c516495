/*
 * Keeps the ready map on the activity and gives it a click listener, so markers can select stores
 * only after onMapReady has run.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import common.MarkerMap;
import o.MarkerMapReadyCallback;

class NewOrderActivity$9 implements MarkerMapReadyCallback {
    final NewOrderActivity newOrderActivity;

    NewOrderActivity$9(final NewOrderActivity newOrderActivity) {
        super();
        this.newOrderActivity = newOrderActivity;
    }

    @Override
    public void onMapReady(final MarkerMap map) {
        // Saved before the listener is set, because that listener reaches this activity through
        // the outer reference.
        this.newOrderActivity.markerMap = map;
        this.newOrderActivity.markerMap.setMarkerClickListener(new NewOrderActivity$9$1(this));
    }
}
