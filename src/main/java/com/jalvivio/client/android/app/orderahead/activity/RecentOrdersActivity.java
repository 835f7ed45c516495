package com.jalvivio.client.android.app.orderahead.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import o.BaseActivity;
import o.OrderAdapter;
import o.RecentOrder;

/**
 * The customer's recent or favourite orders (the home rows recentorder, odorderhistory and
 * odfavoriteorder): a list of orders (OrderAdapter) whose edit tap picks an order to order again
 * and whose delete tap takes it off the list. The orders come from the ordering service, whose
 * client these sources reach only through the hidden class lookups. Written from its callers.
 */
public class RecentOrdersActivity extends BaseActivity {
    final ArrayList<RecentOrder> orders = new ArrayList<>();
    /** The order picked to order again. */
    RecentOrder reorder;
    OrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleView.setText(title);
        }
        // favourites can only be removed; recent orders can be edited and marked favourite
        boolean favourites = "odfavoriteorder".equals(getIntent().getStringExtra("recent_order_option_flag"));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderAdapter(this, orders, screenWidth, screenHeight, !favourites, !favourites);
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // an edit tap is taken again once the screen is back in front
        OrderAdapter.clickLocked = false;
    }

    public void editOrder(RecentOrder order) {
        reorder = order;
    }

    public void deleteOrder(RecentOrder order) {
        orders.remove(order);
        adapter.notifyDataSetChanged();
    }
}
