package com.jalvivio.client.android.app.orderahead.activity;

import java.util.ArrayList;
import java.util.List;

import o.ApiResponse;
import o.BaseActivity;

/**
 * The new-order screen (the order home the catering form returns to, and the screen the home
 * menu opens to start an order). It keeps the stores' menu replies that the order form builds
 * its basket from. Written from its callers (OrderFormActivity); its own screens' members are
 * its inner classes' part.
 */
public class NewOrderActivity extends BaseActivity {
    public static List<ApiResponse> responses = new ArrayList<>();
}
