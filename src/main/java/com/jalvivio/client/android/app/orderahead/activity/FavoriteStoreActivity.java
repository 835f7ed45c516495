/*
 * Shows the user's favorite stores in a RecyclerView and turns taps on a favorite into a basket
 * and then a BasketActivity screen. onCreate builds a helper object through reflection, giving it
 * this activity as both Context and ResponseHandler. Each request is sent through that helper, and
 * each reply comes back to onResponse or onError, which pick a handler by tag string.
 * handleFavoriteList refills the shared favorites list that the adapter displays.
 * handleRestaurants starts a StoreLookupTask whose finish calls openBasket; openBasket only
 * proceeds once currentTask is null. Loading feedback uses either the prebuilt dialog or a fresh
 * ProgressDialog, chosen by isTablet and isReady.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.BasketActivity;
import o.FavoriteStoreAdapter;
import o.LinkedQueue;
import o.AppPreferences;
import o.R;
import o.ReflectionLoader;
import o.ReportCounts;
import o.ReportEntry;
import o.ReportFactory;
import o.ReportGroup;
import o.ReportSender;
import o.RequestHandler;
import o.ResponseHandler;
import o.StoreActivity;
import o.Store;
import o.Vendor;
import o.VendorParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ResponseHandler so the reflectively built helper can deliver results here. Implements
 * View.OnClickListener so one onClick serves both header buttons.
 */
public class FavoriteStoreActivity extends StoreActivity implements ResponseHandler, View.OnClickListener {

    RelativeLayout headerLayout;
    ImageView backButton;
    TextView titleView;
    ImageView actionButton;
    RecyclerView recyclerView;
    TextView emptyView;
    /**
     * Set from getScreenWidth() in onCreate. Used for the action button size and margin, and
     * passed to the adapter.
     */
    int screenWidth;
    /**
     * Holds the value returned by getScreenHeight(), not the header's own height.
     * adjustLayoutSizes derives the header height from it, and the adapter also receives it.
     */
    int headerHeight;
    /**
     * This one list instance is handed to the adapter. handleFavoriteList clears and refills it in
     * place, so the adapter sees new rows without being rebuilt.
     */
    ArrayList<Vendor> favorites;
    FavoriteStoreAdapter favoritesAdapter;
    AppPreferences preferenceStore;
    private LinkedQueue<AsyncTask<?, ?, ?>> taskQueue;
    private List<Store> stores = null;
    /**
     * Non-null while a StoreLookupTask is pending. openBasket does nothing unless it is null, so
     * every finishing path of the task clears it before calling openBasket.
     */
    private AsyncTask<?, ?, ?> currentTask;
    /**
     * Remembers the vendor last passed to openFavorite or deleteFavorite. It is set before the
     * network check, so it changes even when no request is sent.
     */
    Vendor selectedFavorite;
    /**
     * Phone-path progress dialog. showProgress creates a new one on each call, and hideProgress
     * sets it back to null after dismissing it.
     */
    private ProgressDialog progressDialog;
    /**
     * isTablet comes from a boolean resource and isReady from a reflective call in bindViews. Only
     * when both are true do showProgress and hideProgress use the shared dialog instead of
     * progressDialog.
     */
    boolean isTablet;
    boolean isReady;
    /**
     * Tablet-path loading dialog. bindViews builds it once and it is reused on every showProgress
     * call.
     */
    Dialog dialog;
    /**
     * Filled from the StoreLookupTask result and sent to BasketActivity as the "store" extra. It
     * can still be null or stale when the task fails or is cancelled.
     */
    Store selectedStore;
    /**
     * Vendor id taken from the basket-creation response. It is saved in preferences and sent as
     * the "storeId" extra.
     */
    private String storeId;
    /**
     * Built in onCreate through a constructor taking (Context, ResponseHandler, String). Every
     * network request in this class is a reflective call on this object, and results arrive
     * asynchronously in onResponse or onError.
     */
    Object helper;

    /**
     * The whole body sits in one try so that checked throwables from the reflective calls can
     * leave through sneakyThrow without a throws clause.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Runtime integrity checks; a mismatch gets reported
            Context baseContext = getBaseContext();
            // Starts as null and is only filled when a base context exists, so the file check
            // below is skipped when no application context is available.
            Context context = null;
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Compares an expected and an actual count for the application context. On a
                // mismatch the same ReportEntry is passed to record and then send, under the same
                // id used for this method's other reports.
                ReportCounts counts = ReportFactory.runContextCheck(applicationContext, -2068376778);
                int expected = counts.getExpected();
                int actual = counts.getActual();
                if (actual != expected) {
                    ReportEntry entry = new ReportEntry(actual, expected, 512);
                    ReportSender.record(-2068376778, entry);
                    ReportSender.send(-2068376778, entry);
                }
            }
            Context baseContext1 = getBaseContext();
            if (baseContext1 != null) {
                context = baseContext1.getApplicationContext();
            }
            if (context != null) {
                // The current number of the app's private files, from fileList(), is passed into
                // the file check.
                ReportGroup group = ReportFactory.runFileCheck(context, context.fileList().length);
                int expected = group.getExpected();
                int actual = group.getActual();
                if (actual != expected) {
                    // Builds two detail strings for the report. Each group of entries is joined
                    // with ", " and wrapped in parentheses. For example, primary ["a","b"] gives
                    // "(a, b)", and a null group gives "()".
                    List<String> list = new ArrayList<>();
                    String primary;
                    if (group.getPrimaryEntries() != null) {
                        Iterator iterator = group.getPrimaryEntries().iterator();
                        primary = "";
                        while (iterator.hasNext()) {
                            primary = primary + (String) iterator.next();
                            if (iterator.hasNext()) {
                                primary = primary + ", ";
                            }
                        }
                    } else {
                        primary = "";
                    }
                    list.add("(" + primary + ")");
                    String secondary;
                    if (group.getSecondaryEntries() != null) {
                        Iterator iterator = group.getSecondaryEntries().iterator();
                        secondary = "";
                        while (iterator.hasNext()) {
                            secondary = secondary + (String) iterator.next();
                            if (iterator.hasNext()) {
                                secondary = secondary + ", ";
                            }
                        }
                    } else {
                        secondary = "";
                    }
                    list.add("(" + secondary + ")");
                    ReportEntry entry = new ReportEntry(actual, expected, 8, list);
                    ReportSender.record(-2068376778, entry);
                    ReportSender.send(-2068376778, entry);
                }
            }
            // The parent onCreate runs only after both checks and before setContentView.
            super.onCreate(savedInstanceState);

            taskQueue = new LinkedQueue<>();
            // Must come before bindViews, because findViewById there needs this inflated layout.
            setContentView(R.layout.activity_favorite_store);
            preferenceStore = new AppPreferences(this);
            screenWidth = getScreenWidth();
            headerHeight = getScreenHeight();
            favorites = new ArrayList<>();
            // This simple class name becomes the String argument to the helper's constructor.
            final String CLASS_NAME = this.getClass().getSimpleName();
            Object helperInstance;
            try {
                // this appears twice because the constructor takes the activity both as its
                // Context and as the ResponseHandler that receives replies.
                Object[] args = {this, this, CLASS_NAME};
                int i = 14 - TextUtils.indexOf("", '0', 0);
                float minVolume = AudioTrack.getMinVolume();
                helperInstance = ((Class) ReflectionLoader.loadClass(i,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                        (char) (91 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                        .getDeclaredConstructor(Context.class, ResponseHandler.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // If the caught throwable has a cause (as it does when reflection wraps an
                // exception thrown by the target), the cause is rethrown so the target's own
                // exception surfaces. The same pattern follows every reflective call in this
                // class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            helper = helperInstance;
            // Order matters. bindViews fills the view fields and isTablet, isReady and dialog.
            // adjustLayoutSizes and setListeners use those views. loadFavorites runs last because
            // it may call showProgress and needs recyclerView and emptyView.
            bindViews();
            adjustLayoutSizes();
            setListeners();
            applyStyles();
            showActionButton();
            loadFavorites();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks up every view field and sets up the title, the readiness flag and the tablet dialog.
     * All later steps depend on these fields being non-null.
     */
    private void bindViews() {
        try {
            headerLayout = findViewById(R.id.headerLayout);
            backButton = findViewById(R.id.backButton);
            titleView = findViewById(R.id.titleView);
            actionButton = findViewById(R.id.actionButton);
            recyclerView = findViewById(R.id.recyclerView);
            emptyView = findViewById(R.id.emptyView);
            // The title text is set directly here and then passed again, with titleView, to the
            // reflective call below.
            titleView.setText(getString(R.string.favorite_stores_title));
            boolean ready;
            try {
                Object[] args = {this};
                float minVolume = AudioTrack.getMinVolume();
                // A static method taking the Activity returns a Boolean. isReady keeps it and uses
                // it to pick the progress indicator.
                ready = (Boolean) ((Class) ReflectionLoader.loadClass((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 62, 4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (Color.red(0) + 44058))).getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isReady = ready;
            // Reads a boolean resource, so its value can differ by device configuration.
            isTablet = getResources().getBoolean(R.bool.is_tablet);
            Dialog loadingDialog;
            try {
                Object[] args = {this};
                int i = 110 - AndroidCharacter.getMirror('0');
                int i1 = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A static method given this Context returns the Dialog kept in the dialog field.
                // It is only shown or dismissed when isTablet and isReady are both true.
                loadingDialog = (Dialog) ((Class) ReflectionLoader.loadClass(i, i1,
                        (char) (44059 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = loadingDialog;
            String titleText = getString(R.string.favorite_stores_title);
            try {
                // Passes the title view, its text, an empty string and true to a static method
                // with parameters (View, String, String, boolean). No return value is used.
                Object[] args = {titleView, titleText, "", true};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ReflectionLoader.loadClass(63
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        4 - (android.os.Process.myTid() >> 22),
                        (char) (44058 - (ViewConfiguration.getTapTimeout() >> 16))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Sizes the header and the action button as fractions of the screen, then passes the button to
     * the same reflective method bindViews uses for the title.
     */
    private void adjustLayoutSizes() {
        try {
            // The header is 8.99 percent of the stored screen height. For example, 2000 px gives
            // (int) 179.8 = 179 px.
            final int objectHeight = (int) (headerHeight * 0.0899);
            // The side margin is 3.7 percent of the width. For example, 1080 px gives (int) 39.96
            // = 39 px.
            final int mtopMargin = (int) (screenWidth * 0.0370);
            // The square button side is 8.64 percent of the width. For example, 1080 px gives
            // (int) 93.31 = 93 px.
            final int buttonLength = (int) (screenWidth * 0.0864);
            // This cast requires the header's parent to be a LinearLayout; any other parent makes
            // it throw ClassCastException. The action button's cast below has the same
            // requirement.
            LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            viewParams.height = objectHeight;
            headerLayout.setLayoutParams(viewParams);
            LinearLayout.LayoutParams actionParams = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
            // Only the left and right margins are set; top and bottom stay at 0.
            actionParams.setMargins(mtopMargin, 0, mtopMargin, 0);
            actionParams.width = buttonLength;
            actionParams.height = buttonLength;
            actionButton.setLayoutParams(actionParams);
            actionButton.requestFocus();
            String actionText = this.getResources().getString(R.string.favorite_stores_action);
            try {
                // The same (View, String, String, boolean) method as the title gets the button,
                // its resource text, "button" and false.
                Object[] args = {actionButton, actionText, "button", false};
                ((Class) ReflectionLoader.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 62,
                        TextUtils.lastIndexOf("", '0', 0) + 5,
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Both buttons go to the single onClick, which tells them apart by view id.
     */
    private void setListeners() {
        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    /**
     * Runs two checks, then reads two style values from static fields and applies each to its view
     * through one shared static method.
     */
    private void applyStyles() {
        try {
            // Runtime integrity checks; a mismatch gets reported
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Package check for the application context. A mismatch is reported with a
                // different flag from the context check in onCreate.
                ReportCounts counts = ReportFactory.runPackageCheck(applicationContext, 0);
                int expected = counts.getExpected();
                int actual = counts.getActual();
                if (actual != expected) {
                    ReportEntry entry = new ReportEntry(actual, expected, 4);
                    ReportSender.record(1092005196, entry);
                    ReportSender.send(1092005196, entry);
                }
            }
            // Runs even without a context. Its detail string goes into the report's list, and the
            // same id is used as for the package check.
            ReportCounts counts = ReportFactory.runStateCheck(0);
            int expected = counts.getExpected();
            int actual = counts.getActual();
            if (actual != expected) {
                List<String> list = new ArrayList<>();
                list.add(counts.getDetail());
                ReportEntry entry = new ReportEntry(actual, expected, 16, list);
                ReportSender.record(1092005196, entry);
                ReportSender.send(1092005196, entry);
            }
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long uptimeMillis = SystemClock.uptimeMillis();
            // Reads a static field from a reflectively loaded class. Its value is later passed
            // where the method expects a String, so it must be a String or null.
            Object titleStyle = ((Class) ReflectionLoader.loadClass(59
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                    (char) (4049 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))).getField("IconCompatParcelizer")
                    .get(null);
            // The method takes an array of views, so the single title view is wrapped in a
            // one-element array.
            View[] titleViews = {titleView};
            try {
                // Parameters are (Context, String, View[]). The same method is called again below
                // for the empty view.
                Object[] args = {this, titleStyle, titleViews};
                ((Class) ReflectionLoader.loadClass(View.combineMeasuredStates(0, 0) + 58,
                        4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (4049 - Color.blue(0))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A second static field supplies the value for the empty-state text.
            Object emptyStyle = ((Class) ReflectionLoader.loadClass(57 - ImageFormat.getBitsPerPixel(0),
                    3 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (TextUtils.indexOf("", '0', 0, 0) + 4050)))
                    .getField("read").get(null);
            View[] emptyViews = {emptyView};
            try {
                Object[] args = {this, emptyStyle, emptyViews};
                ((Class) ReflectionLoader.loadClass(TextUtils.getCapsMode("", 0, 0) + 58,
                        Color.red(0) + 4, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 4049)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs a state check, then shows only the action button. After this call the back button is
     * GONE.
     */
    private void showActionButton() {
        // Runtime integrity check; a mismatch gets reported
        ReportCounts counts = ReportFactory.runStateCheck(0);
        int expected = counts.getExpected();
        int actual = counts.getActual();
        if (actual != expected) {
            List<String> list = new ArrayList<>();
            list.add(counts.getDetail());
            ReportEntry entry = new ReportEntry(actual, expected, 16, list);
            ReportSender.record(-1000522749, entry);
            ReportSender.send(-1000522749, entry);
        }
        backButton.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the favorites request when the reflective check allows it, then always attaches the
     * adapter and the empty-state observer.
     */
    private void loadFavorites() {
        try {
            boolean isNetwork;
            try {
                Object[] args = {this};
                // A static method given this Context returns a Boolean. Only true sends the
                // request; false shows a toast instead.
                isNetwork = (Boolean) ((Class) ReflectionLoader.loadClass(58
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        ExpandableListView.getPackedPositionGroup(0L) + 4, (char) (Color.argb(0, 0, 0, 0) + 4049)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isNetwork) {
                // Shown before the request. handleFavoriteList calls hideProgress when either the
                // reply or the error arrives.
                showProgress();
                Object requestHelper = helper;
                Object endpoint;
                try {
                    Object[] args = {this};
                    // A static method given this Context produces the value passed to the helper.
                    // Its result goes into a String parameter, so it must be a String or null.
                    endpoint = ((Class) ReflectionLoader.loadClass(58 - Color.argb(0, 0, 0, 0),
                            4 - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 4050)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {endpoint};
                    int i = 15 - ExpandableListView.getPackedPositionGroup(0L);
                    int i1 = Color.red(0) + 19;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Boolean) ((Class) ReflectionLoader.loadClass(i, i1,
                            (char) (92 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", String.class).invoke(requestHelper, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // With no request sent, the list stays empty.
                Toast.makeText(getApplicationContext(), getString(R.string.favorite_stores_no_network),
                        Toast.LENGTH_SHORT).show();
            }

            Log.e("favorites", "" + favorites);
            // Built on both branches, sharing the favorites list. It is attached here before any
            // reply can fill the list.
            favoritesAdapter = new FavoriteStoreAdapter(this,
                    favorites, screenWidth, headerHeight);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(favoritesAdapter);
            // The observer only runs on notify calls, so the empty view keeps its layout
            // visibility until the first notifyDataSetChanged from handleFavoriteList.
            favoritesAdapter.registerAdapterDataObserver(itemObserver);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View widget) {
        try {
            final int viewId = widget.getId();
            if (viewId == R.id.backButton) {
                // Back uses the normal activity back handling.
                onBackPressed();
            } else if (viewId == R.id.actionButton) {
                try {
                    // The action button hands this Activity to a static method and ignores its
                    // return value.
                    Object[] args = {this};
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ReflectionLoader.loadClass(59
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            ExpandableListView.getPackedPositionType(0L) + 4,
                            (char) (4049 - TextUtils.getOffsetBefore("", 0))))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public <T> void onResponse(T result, String tag) {
        // Runtime integrity check; a mismatch gets reported
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // Same kind of check as in onCreate, with a different id.
            ReportCounts counts = ReportFactory.runContextCheck(applicationContext, 641766439);
            int expected = counts.getExpected();
            int actual = counts.getActual();
            if (actual != expected) {
                ReportEntry entry = new ReportEntry(actual, expected, 512);
                ReportSender.record(641766439, entry);
                ReportSender.send(641766439, entry);
            }
        }
        // Switching on a String calls hashCode, so a null tag throws NullPointerException. Tags
        // outside these four cases are ignored.
        switch (tag) {
            case "get_favorite_store_list_tag":
                // Every handler except handleDeleted receives result.toString() and parses it as
                // JSON text.
                handleFavoriteList(result.toString(), false);
                break;
            case "basket_create_from_favorite_tag":
                // The adapter's static clickInProgress flag is cleared on both the reply and the
                // error path, before the basket handler runs.
                FavoriteStoreAdapter.clickInProgress = false;
                handleBasketCreated(result.toString(), false);
                break;
            case "delete_favorite_store_tag":
                Log.d("OrderApp", " Posting success rsponse: " + result.toString());
                // handleDeleted is generic, so the raw result is passed as it is.
                handleDeleted(result, false);
                break;
            case "get_restaurants_by_id_tag":
                handleRestaurants(result.toString(), false);
                break;
        }
    }

    @Override
    public void onError(Object result, String tag) {
        switch (tag) {
            case "get_favorite_store_list_tag":
                handleFavoriteList(result.toString(), true);
                break;
            case "basket_create_from_favorite_tag":
                FavoriteStoreAdapter.clickInProgress = false;
                handleBasketCreated(result.toString(), true);
                break;
            case "delete_favorite_store_tag":
                Log.d("OrderApp", " Posting success rsponse: " + result.toString());
                handleDeleted(result.toString(), true);
                break;
            case "get_restaurants_by_id_tag":
                handleRestaurants(result.toString(), true);
                break;
        }
    }

    /**
     * Closes the progress shown for the restaurants request. On success it starts a
     * StoreLookupTask keyed by the reply's "extref"; on error it shows a toast.
     */
    private void handleRestaurants(String response, boolean isError) {
        // Follows the same tablet or phone choice as showProgress. This branch dismisses without
        // checking isShowing.
        if (isTablet && isReady) {
            dialog.dismiss();
        } else {
            hideProgress();
        }
        if (!isError) {
            // An empty successful reply ends here: no task is started and no basket opens.
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    Log.d("Result", response);
                    // Runs before "extref" is read. If that key is missing, getString throws
                    // JSONException, caught below, so sendStoreData has already run but no task
                    // starts.
                    sendStoreData(jsonObj);
                    String extRef = jsonObj.getString("extref");
                    // Progress is shown again for the lookup. The task's finishing paths close it
                    // through openBasket or hideProgress.
                    showProgress();
                    // Storing the task before it finishes makes openBasket wait until one of the
                    // task's paths sets currentTask back to null.
                    currentTask = new StoreLookupTask(extRef).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (null != response && response.length() > 0) {
                try {
                    JSONObject errorJsonObj = new JSONObject(response);
                    // optString returns "" when "message" is absent, so the toast can be empty. A
                    // reply that is not JSON throws and is only printed, with no toast.
                    String errorMessage = errorJsonObj.optString("message");
                    Toast.makeText(getApplicationContext(), errorMessage,
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null or empty error reply gets the generic error string instead.
                Toast.makeText(getApplicationContext(), getString(R.string.favorite_stores_error),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On success it calls a static method with true, stores the new basket's id, vendor id and
     * total in preferences, and passes the vendor id to the helper.
     */
    private void handleBasketCreated(String response, boolean isError) {
        try {
            // Progress is closed before parsing, so it is already gone when the follow-up helper
            // call is made.
            hideProgress();
            if (!isError) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        boolean isClickedBasket = true;
                        try {
                            // This runs before the JSON is parsed, so it happens even when the
                            // reply later fails to parse.
                            Object[] args = {isClickedBasket};
                            ((Class) ReflectionLoader.loadClass(58 - KeyEvent.keyCodeFromString(""),
                                    MotionEvent.axisFromString("") + 5,
                                    (char) (4048 - TextUtils.indexOf("", '0', 0, 0))))
                                    .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        JSONObject jsonObj = new JSONObject(response);
                        Log.d("Result", response);
                        // getString throws if "id", "vendorid" or "total" is missing. That
                        // exception is caught below before anything is written to preferences.
                        String basketId = jsonObj.getString("id");
                        String vendorId = jsonObj.getString("vendorid");
                        String basketCost = jsonObj.getString("total");
                        // Kept in the field as well as in preferences, because openBasket reads
                        // the field for its extra.
                        storeId = vendorId;
                        // Written under fixed keys "BasketID", "basketCost" and "StoreId". All
                        // values stay strings exactly as they appear in the reply.
                        preferenceStore.put("BasketID", basketId);
                        preferenceStore.put("basketCost", basketCost);
                        preferenceStore.put("StoreId", storeId);
                        Object requestHelper = helper;
                        try {
                            // The helper's read method takes the vendor id as a String. Its reply
                            // comes back asynchronously through onResponse or onError.
                            Object[] args = {vendorId};
                            int i = KeyEvent.normalizeMetaState(0) + 15;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Boolean) ((Class) ReflectionLoader.loadClass(i,
                                    19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 91)))
                                    .getMethod("read", String.class).invoke(requestHelper, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Log.d("basket_id", basketId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (null != response && response.length() > 0) {
                    try {
                        JSONObject errorJsonObj = new JSONObject(response);
                        String errorMessage = errorJsonObj.optString("message");
                        Toast.makeText(getApplicationContext(), errorMessage,
                                Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.favorite_stores_error),
                            Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * On a non-empty success it rebuilds favorites from the "faves" array and notifies the
     * adapter; on error it shows a toast.
     */
    private void handleFavoriteList(String response, boolean isError) {
        hideProgress();
        if (!isError) {
            if (!TextUtils.isEmpty(response)) {
                // The list is cleared only for a non-empty reply, so an empty success reply leaves
                // the old rows and sends no notification.
                favorites.clear();
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    Log.d("Result", response);
                    // optJSONArray returns null when "faves" is missing or not an array. The
                    // length() call then throws, the catch below runs, and the list stays empty.
                    JSONArray favoritesArray = jsonObj.optJSONArray("faves");
                    if (favoritesArray.length() > 0) {
                        for (int i = 0; i < favoritesArray.length(); i++) {
                            // optJSONObject returns null for an element that is not an object, and
                            // that null is what VendorParser receives.
                            JSONObject favoritesObj = favoritesArray.optJSONObject(i);
                            Vendor favStore = VendorParser.parse(favoritesObj);
                            favorites.add(favStore);
                            Log.e("favorite", favStore.getName());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after a parse failure, so the observer sees the cleared list. For
                // example, 0 parsed favorites makes emptyView visible and hides the list.
                favoritesAdapter.notifyDataSetChanged();
            }
        } else {
            if (null != response && response.length() > 0) {
                try {
                    JSONObject errorJsonObj = new JSONObject(response);
                    String errorMessage = errorJsonObj.optString("message");
                    Toast.makeText(getApplicationContext(), errorMessage,
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.favorite_stores_error),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resends the favorites list request however the delete turned out. Neither argument is read.
     */
    private <T> void handleDeleted(T response, boolean isError) {
        try {
            // Same request as in loadFavorites()
            Object requestHelper = helper;
            Object endpoint;
            try {
                Object[] args = {this};
                // Gets the same kind of endpoint value as loadFavorites and passes it to the same
                // helper method, using the same method name.
                endpoint = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 58,
                        View.resolveSize(0, 0) + 4, (char) (View.resolveSize(0, 0) + 4049)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {endpoint};
                ((Boolean) ((Class) ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0, 0) + 16,
                        19 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (91 - ExpandableListView.getPackedPositionGroup(0L))))
                        .getMethod("RemoteActionCompatParcelizer", String.class).invoke(requestHelper, args))
                        .booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Uses the prebuilt tablet dialog when isTablet and isReady are both true; otherwise it builds
     * and shows a new ProgressDialog.
     */
    private void showProgress() {
        try {
            if (isTablet && isReady) {
                // The null check covers the case where dialog was never set.
                if (null != dialog) {
                    dialog.show();
                }
            } else {
                try {
                    int titleRes = R.string.favorite_stores_loading_title;
                    int messageRes = R.string.favorite_stores_loading_message;
                    ProgressDialog loadingDialog;
                    try {
                        // A static method with parameters (Context, int, int) gets the title and
                        // message resource ids and returns the ProgressDialog to show.
                        Object[] args = {this, titleRes, messageRes};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float length = PointF.length(0.0F, 0.0F);
                        loadingDialog = (ProgressDialog) ((Class) ReflectionLoader.loadClass(59
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                                (char) (4049 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = loadingDialog;
                    // With both flags false, neither the back key nor an outside touch closes it;
                    // only hideProgress does.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Closes whichever indicator showProgress chose, using the same isTablet and isReady test, so
     * both flags must not change in between.
     */
    private void hideProgress() {
        if (isTablet && isReady) {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {

            try {
                // progressDialog is set to null only when it was showing; a dialog built but not
                // showing keeps its reference.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After its checks, sends the favorite's id to the helper to create a basket. With no network
     * or a null vendor it hands this Context to a static method instead.
     */
    public void openFavorite(final Vendor favStore) {
        try {
            // Runtime integrity checks; a mismatch gets reported
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                ReportCounts counts = ReportFactory.runContextCheck(applicationContext, -289443652);
                int expected = counts.getExpected();
                int actual = counts.getActual();
                if (actual != expected) {
                    ReportEntry entry = new ReportEntry(actual, expected, 512);
                    ReportSender.record(-289443652, entry);
                    ReportSender.send(-289443652, entry);
                }
            }
            // State check that reports under the same id as the context check above.
            ReportCounts counts = ReportFactory.runStateCheck(0);
            int expected = counts.getExpected();
            int actual = counts.getActual();
            if (actual != expected) {
                List<String> list = new ArrayList<>();
                list.add(counts.getDetail());
                ReportEntry entry = new ReportEntry(actual, expected, 16, list);
                ReportSender.record(-289443652, entry);
                ReportSender.send(-289443652, entry);
            }
            selectedFavorite = favStore;
            boolean isNetwork;
            try {
                Object[] args = {this};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                isNetwork = (Boolean) ((Class) ReflectionLoader.loadClass(59
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), View.getDefaultSize(0, 0) + 4,
                        (char) (4049 - TextUtils.getOffsetBefore("", 0))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null vendor takes the same branch as a failed network check, so getId is never
            // called on null.
            if (isNetwork && favStore != null) {
                showProgress();
                Log.d("FavId:", String.valueOf(favStore.getId()));
                Object requestHelper = helper;
                Object endpoint;
                try {
                    Object[] args = {this};
                    int i1 = 58 - ExpandableListView.getPackedPositionGroup(0L);
                    int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
                    float length = PointF.length(0.0F, 0.0F);
                    endpoint = ((Class) ReflectionLoader.loadClass(i1, i2,
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4049)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // String concatenation turns the id into a String for the helper's (String,
                // String) method.
                String target = "" + favStore.getId();
                try {
                    // The helper call takes the endpoint first and the id second. The progress
                    // shown above stays open until a handler closes it.
                    Object[] args = {endpoint, target};
                    float minVolume = AudioTrack.getMinVolume();
                    ((Boolean) ((Class) ReflectionLoader.loadClass((minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1) + 15, 19 - Drawable.resolveOpacity(0, 0),
                            (char) (91 - View.resolveSizeAndState(0, 0, 0))))
                            .getMethod("IconCompatParcelizer", String.class, String.class).invoke(requestHelper, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    // This fallback only hands this Context to a static method; no progress is
                    // shown and no request is sent.
                    Object[] args = {this};
                    ((Class) ReflectionLoader.loadClass((android.os.Process.myTid() >> 22) + 58,
                            4 - TextUtils.getOffsetBefore("", 0), (char) (4049 - Color.red(0))))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends a delete request for the favorite's id, or calls the same fallback method as
     * openFavorite. No checks run here.
     */
    public void deleteFavorite(final Vendor favStore) {
        try {
            selectedFavorite = favStore;
            boolean isNetwork;
            try {
                Object[] args = {this};
                isNetwork = (Boolean) ((Class) ReflectionLoader.loadClass((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 58, 4 - TextUtils.indexOf("", ""),
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4049)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isNetwork && favStore != null) {
                showProgress();
                Log.d("FavId:", String.valueOf(favStore.getId()));
                JSONObject deleteJsonObject = new JSONObject();
                try {
                    // The body is {"faveid": id}. If put fails, the error is printed and the
                    // request is still sent with whatever the object holds.
                    deleteJsonObject.put("faveid", favStore.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("jsonObj", "" + deleteJsonObject);
                Object requestHelper = helper;
                Object endpoint;
                try {
                    Object[] args = {this};
                    endpoint = ((Class) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0) + 58,
                            Color.green(0) + 4, (char) (4049 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The helper's write method takes the endpoint and the JSON body. The reply is
                    // handled by handleDeleted through the delete tag.
                    Object[] args = {endpoint, deleteJsonObject};
                    ((Boolean) ((Class) ReflectionLoader.loadClass(15 - TextUtils.getCapsMode("", 0, 0),
                            View.MeasureSpec.getMode(0) + 19, (char) (TextUtils.getTrimmedLength("") + 91)))
                            .getMethod("write", String.class, JSONObject.class).invoke(requestHelper, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Same fallback as in openFavorite when there is no network or the vendor is null.
                try {
                    Object[] args = {this};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ReflectionLoader.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 58, View.getDefaultSize(0, 0) + 4,
                            (char) (4049 - Color.alpha(0)))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing while a task is pending. Every StoreLookupTask path sets currentTask to null
     * just before calling this.
     */
    private void openBasket() {
        if (null == currentTask) {
            // Closes progress before leaving. The extras carry selectedStore, which may be null on
            // the error and cancel paths, plus storeId and a fixed true flag.
            hideProgress();
            Intent basketIntent = new Intent(FavoriteStoreActivity.this, BasketActivity.class);
            basketIntent.putExtra("store", selectedStore);
            basketIntent.putExtra("storeId", storeId);
            basketIntent.putExtra("isClickedBasket", true);
            startActivity(basketIntent);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            int screenId = R.integer.favorite_stores_id;
            Object storeLocationType;
            try {
                // The resource id itself, not its integer value, is passed as the third argument.
                Object[] args = {this, 7, screenId};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                storeLocationType = ((Class) ReflectionLoader.loadClass((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 61,
                        5 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1),
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 44058)))
                        .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storeLocationType != null) {
                int messageScreenId = R.integer.favorite_stores_id;
                Object message;
                try {
                    // Same arguments and method as the first call; this second result is what gets
                    // passed on.
                    Object[] args = {this, 7, messageScreenId};
                    int i2 = 61 - TextUtils.lastIndexOf("", '0');
                    int i3 = ExpandableListView.getPackedPositionGroup(0L) + 4;
                    float minVolume = AudioTrack.getMinVolume();
                    message = ((Class) ReflectionLoader.loadClass(i2, i3,
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The second value goes into a String parameter, so it must be a String or
                    // null.
                    Object[] args = {this, message};
                    ((Class) ReflectionLoader.loadClass(61 - MotionEvent.axisFromString(""),
                            3 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) (44057 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These overrides only delegate to the superclass.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException and the cast is erased, so any
        // Throwable, checked or not, propagates unchanged. The RuntimeException return type lets
        // callers write throw sneakyThrow(t) so the compiler treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * Inner, non-static task, so it reads and writes the activity's fields, such as currentTask
     * and selectedStore, from its main-thread callbacks.
     */
    class StoreLookupTask extends AsyncTask<Void, Void, Object> {
        private String extRef;

        StoreLookupTask(String extRef) {
            this.extRef = extRef;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean isNetwork;
                try {
                    Object[] args = {FavoriteStoreActivity.this};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    isNetwork = (Boolean) ((Class) ReflectionLoader.loadClass(62
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44057)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isNetwork) {
                    try {
                        Object[] args = {FavoriteStoreActivity.this};
                        int i = View.resolveSizeAndState(0, 0, 0) + 62;
                        int i1 = 4 - View.getDefaultSize(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ReflectionLoader.loadClass(i, i1,
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44058)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here makes AsyncTask call onCancelled instead of onPostExecute,
                    // so the basket still opens through openBasket.
                    cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // currentTask is cleared first because openBasket only acts when it is null.
            // selectedStore keeps whatever value it had before.
            currentTask = null;
            openBasket();
        }

        @Override
        protected Object doInBackground(Void... p) {
            try {
                int i = 62 - TextUtils.getOffsetAfter("", 0);
                int i1 = 3 - ImageFormat.getBitsPerPixel(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                return ((RequestHandler) ((Class) ReflectionLoader.loadClass(i, i1,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44057)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .fetchStore(FavoriteStoreActivity.this, extRef);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The adapter's static flag is reset on both the error and the success path.
            FavoriteStoreAdapter.clickInProgress = false;
            if (result instanceof Exception) {
                Exception exception = (Exception) result;

                // Shows the exception's text, then still opens the basket with the current
                // selectedStore.
                Toast.makeText(FavoriteStoreActivity.this, exception.toString(),
                        Toast.LENGTH_LONG).show();
                currentTask = null;
                openBasket();
                return;
            }
            // A non-Exception result is cast to Store, and any other type throws
            // ClassCastException. A null result passes the cast and takes the else branch.
            selectedStore = (Store) result;
            // The basket opens only for a non-null store that has items; saveSelectedStore() runs
            // first so the store is prepared before BasketActivity starts.
            if (selectedStore != null && selectedStore.getItems() != null) {
                saveSelectedStore(selectedStore);
                currentTask = null;
                openBasket();
            } else {
                // With no store or no items, no basket opens; the task entry is cleared and
                // progress is hidden.
                currentTask = null;
                hideProgress();
            }
        }
    }

    /**
     * Created as a field initializer before onCreate runs. It only touches recyclerView and
     * emptyView when onChanged fires, and by then bindViews has set them.
     */
    private RecyclerView.AdapterDataObserver itemObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // A null adapter leaves both views as they are.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                // Shows exactly one of the two views. For example, 0 items shows emptyView and
                // hides the list, while 3 items does the reverse.
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };
}
