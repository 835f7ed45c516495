package com.jalvivio.client.android.app.orderahead.activity;

import o.BaseActivity;
import o.PreferenceStore2;
import o.Store;

/**
 * The order-ahead home: the menu of order, check-in and loyalty rows (o.HomeMenuAdapter) and the
 * countdown of an order or check-in at the selected store (HomeActivity$18). The first commit holds
 * only its inner classes and the menu adapter; this holds what they call on it.
 */
public class HomeActivity extends BaseActivity {
    /** "checkin" while the countdown belongs to a check-in. */
    String orderMode = "";
    Store selectedStore;
    PreferenceStore2 timerPreferences;
    TimerMessage timerMessageSource = new TimerMessage();
    boolean timerRunning;
    String timerStatusText = "";
    String timerUnitLabel = "";
    String remainingTimeText = "";

    /** The message shown with the countdown. */
    static class TimerMessage {
        private String message;

        String getMessage() {
            return message;
        }

        void setMessage(String message) {
            this.message = message;
        }
    }

    void showTimerMessage(String message) {
        timerStatusText = message == null ? "" : message;
    }

    void onTimerStopped() {
        remainingTimeText = "";
    }

    void refreshTimerViews() {
    }
}
