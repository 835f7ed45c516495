/*
 * Moves stored pickup orders to the ready state during the hour before each order's time. Orders
 * live in the FLYBUY_ORDERS preferences as order id keys mapped to "yyyyMMdd HH:mm" time strings.
 * doWork reads them all and, for each one, marks it ready through the SDK orders facade, drops it
 * once its time has passed, or schedules a delayed run of this worker tagged with the order id. An
 * order is removed from storage before the ready call and written back if that call fails with no
 * response.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lib.FlyBuyOrder;
import o.SdkError;
import o.OrderEntity;
import o.OrderState;
import o.SdkCore;

public class FlyBuyWorker extends Worker {
    private final String tag = FlyBuyWorker.class.getSimpleName();
    /**
     * Kept from the constructor for preference access and WorkManager calls.
     */
    private Context context;

    public FlyBuyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        try {
            // Every run processes all stored orders, not only the one whose tag scheduled it.
            ArrayList<FlyBuyOrder> orderList = getOrders();
            if (orderList != null && orderList.size() > 0) {
                for (final FlyBuyOrder order : orderList) {
                    final String orderDate = order.getOrderDate();
                    final int orderId = order.getOrderId();
                    if (!TextUtils.isEmpty(orderDate)) {
                        try {
                            long orderDateUTCEnd, orderDateUTCStart, currentUTC;
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(format.parse(orderDate));
                            calendar.set(Calendar.SECOND, 0);
                            // The window ends at the order time and starts one hour earlier, so an
                            // order at 14:30 is ready from 13:30 to 14:30, both ends included.
                            // Parsing and the current time both use the device's default time
                            // zone.
                            orderDateUTCEnd = calendar.getTimeInMillis();
                            calendar.add(Calendar.HOUR, -1);
                            orderDateUTCStart = calendar.getTimeInMillis();

                            calendar = Calendar.getInstance();
                            currentUTC = calendar.getTimeInMillis();

                            if (currentUTC >= orderDateUTCStart && currentUTC <= orderDateUTCEnd) {
                                // Removal comes before the state change so another run does not
                                // handle the order again; the callback below restores it on
                                // failure.
                                removeOrderId(String.valueOf(orderId));
                                Log.d("FluBuy", "Update Order : Ready");
                                SdkCore.INSTANCE.getOrdersFacade().changeState(orderId, OrderState.READY, new Function2<OrderEntity, SdkError, Unit>() {
                                    @Override
                                    public Unit invoke(@Nullable OrderEntity orderModelResponse, @Nullable SdkError error) {
                                        // Only a failure with no returned order puts the entry
                                        // back under its original id and time.
                                        if (error != null && orderModelResponse == null) {
                                            saveOrder(String.valueOf(orderId), orderDate);
                                        }
                                        return null;
                                    }
                                });
                            } else {
                                // Once the window has ended, the order is dropped and any pending
                                // run tagged with its id is cancelled.
                                if (currentUTC > orderDateUTCEnd) {
                                    removeOrderId(String.valueOf(orderId));
                                    WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                                } else {
                                    // An earlier run for this order is cancelled first so one
                                    // delayed run per order stays queued; with the window opening
                                    // at 13:30 and now 13:00, the delay is 1,800,000 ms.
                                    WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));

                                    OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(FlyBuyWorker.class)
                                            .setInitialDelay(orderDateUTCStart - currentUTC, TimeUnit.MILLISECONDS)
                                            .addTag(String.valueOf(orderId))
                                            .build();

                                    WorkManager.getInstance(context).enqueue(workRequest);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(tag, "doWork: ", e);
                        }
                    }
                }
            } else {
                // With no stored orders, all of the app's queued WorkManager work is cancelled,
                // not just this worker's.
                WorkManager.getInstance(context).cancelAllWork();
            }
        } catch (Exception e) {
            // Failure is returned only for errors outside the per-order handling.
            return ListenableWorker.Result.failure();
        }
        return ListenableWorker.Result.success();
    }

    /**
     * get all stored orders
     */
    private ArrayList<FlyBuyOrder> getOrders() {
        // Each key must parse as an integer id; a key that does not throws, ends the loop and
        // returns the orders read so far.
        ArrayList<FlyBuyOrder> orderList = new ArrayList<>();
        try {
            SharedPreferences prefs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (prefs != null) {
                Map<String, ?> keys = prefs.getAll();
                if (keys != null && keys.size() > 0) {
                    for (Map.Entry<String, ?> entry : keys.entrySet()) {
                        Log.d("map values", entry.getKey() + ": " + entry.getValue().toString());
                        FlyBuyOrder order = new FlyBuyOrder();
                        order.setOrderId(Integer.parseInt(entry.getKey()));
                        order.setOrderDate(entry.getValue().toString());
                        orderList.add(order);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(tag, "getOrders: ", e);
        }
        return orderList;
    }

    /**
     * remove an order from SharedPreference
     */
    private boolean removeOrderId(String rb_orderId) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (prefs != null) {
                // commit writes synchronously and reports whether the write succeeded; an
                // exception also yields false.
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(rb_orderId);
                return editor.commit();
            }
        } catch (Exception e) {
            Log.e(tag, "removeOrderId: ", e);
        }
        return false;
    }

    /**
     * save flybuy order in preference
     */
    private boolean saveOrder(String orderId, String orderDate) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                // Writes the time under the id key, replacing any existing entry for that order.
                editor.putString(orderId, orderDate);
                return editor.commit();
            }
        } catch (Exception e) {
            Log.e(tag, "saveOrder: ", e);
        }
        return false;
    }

}
