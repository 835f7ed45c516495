/*
 * Maps a clicked store marker back to its index in the activity's store list and selects that
 * store.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import o.StoreMarker;
import common.MarkerMap;
import o.Store;

class NewOrderActivity$9$1 implements MarkerMap.MarkerClickListener {
    final NewOrderActivity$9 outer;

    NewOrderActivity$9$1(final NewOrderActivity$9 outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onMarkerClick(final StoreMarker marker) {
        // The marker must have an entry in the index map; a missing entry gives null, which fails
        // when unboxed to int.
        final int intValue = NewOrderActivity.getMarkerIndices(this.outer.newOrderActivity).get(marker);
        // Checks only that the list is non-null and non-empty; the index from the map must still
        // be within its size.
        if (NewOrderActivity.getStores(this.outer.newOrderActivity) != null && NewOrderActivity.getStores(this.outer.newOrderActivity).size() > 0) {
            this.outer.newOrderActivity.selectStore(NewOrderActivity.getStores(this.outer.newOrderActivity).get(intValue));
        }
    }
}
