package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.MarkerMap;
import o.FieldMap;
import o.Store;

/**
 * The new-order screen that the order-ahead home's menu opens (with the row it came from as
 * "from"): the stores to order from on a map. The first commit holds only its inner classes; this
 * holds what they call on it: the map, the store index of each marker, the stores, and picking one.
 */
public class NewOrderActivity extends Activity {
    MarkerMap markerMap;
    private final Map<FieldMap, Integer> markerIndices = new HashMap<>();
    private List<Store> stores;
    Store selectedStore;

    static Map<FieldMap, Integer> getMarkerIndices(NewOrderActivity activity) {
        return activity.markerIndices;
    }

    static List<Store> getStores(NewOrderActivity activity) {
        return activity.stores;
    }

    void selectStore(Store store) {
        selectedStore = store;
    }
}
