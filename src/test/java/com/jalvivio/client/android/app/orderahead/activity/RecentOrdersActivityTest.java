/*
 * Opens RecentOrdersActivity with the title and order-history flag that the home menu passes, then
 * checks the title bar shows that title. It then works the screen's list directly. editOrder keeps
 * the chosen order as the reorder, and deleteOrder removes it so that both the orders list and the
 * adapter count are empty.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.RecentOrder;

/** The recent orders screen as the home menu's order-history row opens it. */
@RunWith(RobolectricTestRunner.class)
public class RecentOrdersActivityTest {

    @Test
    public void anOrderPickedToReorderIsKeptAndADeletedOneLeavesTheList() {
        Intent intent = new Intent().putExtra("title", "Order history").putExtra("recent_order_option_flag", "odorderhistory");
        RecentOrdersActivity screen = Robolectric.buildActivity(RecentOrdersActivity.class, intent).setup().get();
        assertEquals("Order history", ((TextView) screen.findViewById(o.R.id.base_title)).getText().toString());

        RecentOrder lunch = new RecentOrder();
        screen.orders.add(lunch);
        screen.editOrder(lunch);
        assertSame(lunch, screen.reorder);
        screen.deleteOrder(lunch);
        assertTrue(screen.orders.isEmpty());
        assertEquals(0, screen.adapter.getItemCount());
    }
}
