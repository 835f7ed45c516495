package com.jalvivio.client.android.app.orderahead.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.MarkerMap;
import o.ApiResponse;
import o.BaseActivity;
import o.StoreMarker;
import o.R;
import o.Store;
import o.StoreListAdapter;

/**
 * The new-order screen (the order home the catering form returns to, and the screen the home
 * menu opens to start an order, with the row it came from as "from"). It keeps the stores' menu
 * replies that the order form builds its basket from. Written from its callers (OrderFormActivity,
 * StoreListAdapter) and its inner classes: the list of the stores it keeps (StoreListAdapter), the
 * stores on a map, the store index of each marker, picking a store.
 */
public class NewOrderActivity extends BaseActivity {
    public static List<ApiResponse> responses = new ArrayList<>();
    MarkerMap markerMap;
    private final Map<StoreMarker, Integer> markerIndices = new HashMap<>();
    private List<Store> stores = new ArrayList<>();
    Store selectedStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        RecyclerView storeList = findViewById(R.id.store_list);
        storeList.setLayoutManager(new LinearLayoutManager(this));
        try {
            storeList.setAdapter(new StoreListAdapter(this, stores, screenWidth, screenHeight, true));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static Map<StoreMarker, Integer> getMarkerIndices(NewOrderActivity activity) {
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
