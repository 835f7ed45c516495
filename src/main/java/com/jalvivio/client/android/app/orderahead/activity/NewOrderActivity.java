package com.jalvivio.client.android.app.orderahead.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.MarkerMap;
import o.ApiResponse;
import o.BaseActivity;
import o.FieldMap;
import o.Store;

/**
 * The new-order screen that the order-ahead home's menu opens (with the row it came from as
 * "from"), and the order home the catering form returns to: the stores to order from on a map, and
 * the stores' menu replies that the order form builds its basket from. The first commit holds only
 * its inner classes; this holds what they and its callers (OrderFormActivity) call on it: the map,
 * the store index of each marker, the stores, picking one, and the kept replies.
 */
public class NewOrderActivity extends BaseActivity {
    public static List<ApiResponse> responses = new ArrayList<>();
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

    public void selectStore(Store store) {
        selectedStore = store;
    }

    /**
     * Whether the store list's order button may add to an order at the picked store
     * (StoreListAdapter); nothing in the first commit restricts it.
     */
    public boolean isAddAllowed() {
        return true;
    }
}
