package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import o.BaseActivity;
import o.HomeMenuAdapter;
import o.AppPreferences;
import o.R;
import o.Store;
import o.StoreLocatorActivity;

/**
 * The order-ahead home: the menu of order, check-in and loyalty rows (o.HomeMenuAdapter) and the
 * countdown of an order or check-in at the selected store (HomeActivity$18). The first commit holds
 * only its inner classes and the menu adapter; this sets the menu on its list, one row per name of
 * home_menu_rows, and holds what they call on it: the member's
 * basket, group and check-in state, the location prompts, and the countdown's state. Its own work
 * on the loyalty session (loading that state, signing out, recharging, the pay and gift screens)
 * goes through the web-service classes that the hidden class lookups reach, which these sources
 * lack: those members keep the home's state and do nothing more.
 */
public class HomeActivity extends BaseActivity {
    /** Set when a check-in row is tapped; the printed card number is stored with the check-in. */
    public static boolean checkinRequested;
    public static String printedCardNumber;
    private String orderId;
    private String userId;
    private String groupCode;
    private String locationId;
    private String accountInformation;
    private int autoInterval;
    private String checkinCode;
    private String mobileNumber;
    /** "checkin" while the countdown belongs to a check-in. */
    String orderMode = "";
    Store selectedStore;
    AppPreferences timerPreferences;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_home);
        List<MediaItem> rows = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.home_menu_rows)) {
            rows.add(new MediaItem(name, name, null, null, null, null));
        }
        RecyclerView menuList = findViewById(R.id.home_menu_list);
        menuList.setLayoutManager(new LinearLayoutManager(this));
        menuList.setAdapter(HomeMenuAdapter.create(this, screenWidth, screenHeight, rows, null,
                getString(R.string.home_menu_title), getString(R.string.home_menu_subtitle),
                getString(R.string.home_menu_action)));
    }

    void showTimerMessage(String message) {
        timerStatusText = message == null ? "" : message;
    }

    void onTimerStopped() {
        remainingTimeText = "";
    }

    void refreshTimerViews() {
    }

    /** A row of the home's menu: its kind (name), title, spoken label, icon, and page address and type. */
    public static class MediaItem {
        private final String name;
        private final String title;
        private final String accessibilityLabel;
        private final String iconName;
        private final String url;
        private final String type;

        public MediaItem(String name, String title, String accessibilityLabel, String iconName, String url, String type) {
            this.name = name;
            this.title = title;
            this.accessibilityLabel = accessibilityLabel;
            this.iconName = iconName;
            this.url = url;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getAccessibilityLabel() {
            return accessibilityLabel;
        }

        public String getIconName() {
            return iconName;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }

    /** The id of the order in the basket; the menu clears it when the basket holds nothing. */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /** The signed-in member's id (getUserId is Context's own name). */
    public String getMemberId() {
        return userId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getAccountInformation() {
        return accountInformation;
    }

    public int getAutoInterval() {
        return autoInterval;
    }

    public boolean hasCheckinCode() {
        return !TextUtils.isEmpty(checkinCode);
    }

    public boolean hasSavedMobileNumber() {
        return !TextUtils.isEmpty(mobileNumber);
    }

    /** Asks for the location permissions ("permission"), or else opens the location settings. */
    public void showLocationPrompt(String kind) {
        if ("permission".equals(kind)) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"}, 10);
        } else {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    /** Finds a store to check in at. */
    public void locateStore() {
        startActivity(new Intent(this, StoreLocatorActivity.class));
    }

    /** Signs the member out of the home: its basket, group and check-in state are dropped. */
    public void logout() {
        orderId = userId = groupCode = locationId = accountInformation = checkinCode = mobileNumber = null;
    }

    public void updateHomeState() {
    }

    public void refreshViews() {
    }

    public void openPay() {
    }

    public void openGpm() {
    }

    /** Checks the member in at the store (a request of the loyalty web service). */
    public class CheckinTask extends AsyncTask<Void, Void, Void> {
        private final boolean showProgress;
        private final Activity host;

        public CheckinTask(boolean showProgress, Activity host) {
            this.showProgress = showProgress;
            this.host = host;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

    /** Recharges the member's card (a request of the loyalty web service). */
    public class RechargeTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }
}
