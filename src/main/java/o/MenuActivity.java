/*
 * Shows one level of a menu tree passed in through the launching intent as a list of tiles, and
 * moves the user down the tree, to a category screen or to the basket. onCreate reads the screen
 * size and builds a callback target through ClassResolver, then runs the setup methods in an order
 * where the view lookups and intent extras of setupHeaderViews feed every later step. Tapping a
 * tile opens CategoryActivity for a "category" node and another MenuActivity one level deeper for
 * any other node. Replies reach onResult and onError by string key; a "get_modifiers" reply is
 * saved by SaveTask off the main thread, and ComboActivity or ItemActivity then opens depending on
 * hasOptions. showProgress and hideProgress share the hasAccess and showDialogs flags to choose
 * between a ProgressDialog and confirmDialog.
 */
package o;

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
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

/**
 * Acts as the click listener for the header icons and as the ResultCallback handed to the object
 * in callbackTarget, so that object's replies come back into onResult and onError.
 */
public class MenuActivity extends StoreActivity implements View.OnClickListener, ResultCallback {
    ImageView searchIcon;
    TextView infoText, titleText, subtitleView;
    ImageView infoIcon, backIcon, menuIcon, cartIcon;
    RecyclerView recyclerView;
    TextView headerText;

    MenuTileAdapter adapter;
    /**
     * hasAccess comes from a call resolved at run time in setupHeaderViews, and showDialogs comes
     * from a boolean resource. showProgress and hideProgress use confirmDialog only when both are
     * true and use progressDialog in every other case.
     */
    boolean hasAccess;
    boolean showDialogs;
    /**
     * Built by a factory method in setupHeaderViews; it can be null, and both dialog methods check
     * for that before touching it.
     */
    Dialog confirmDialog;
    AppPreferences preferenceStore;
    /**
     * A new dialog is created on each showProgress call that takes the ProgressDialog path, and
     * the field is set to null once it is dismissed. A non-null value therefore means a dialog was
     * shown and not yet cleared.
     */
    private ProgressDialog progressDialog;

    Profile categoryModel;
    String emptyText = "";

    String menuName, itemPrice;
    String baseImageUrl, emailAddress = "";
    String menuDescription, itemCalories;
    private long itemMinQuantity;
    private long itemMaxQuantity;
    /**
     * Compared in onResult for the auth grant key; it starts empty, so that branch only runs when
     * this field holds "get_modifiers".
     */
    private String lastAction="";
    /**
     * Built in onCreate with this activity as both its Context and its ResultCallback; onResult
     * and onError invoke the token and auth methods on this object.
     */
    java.lang.Object callbackTarget;
    /**
     * loadData sets this before SaveTask runs, and SaveTask.onPostExecute reads it to choose the
     * next screen. It stays false unless the hasOptions resource is on and the parsed response has
     * option groups.
     */
    boolean hasOptions = false;

    /**
     * setupHeaderViews replaces this with the "hierarchy" extra whenever the intent has extras, so
     * this empty default stands only when there are none.
     */
    TreeNode rootNode = new TreeNode();
    ExpandableListView expandableList;
    /**
     * True unless some child of rootNode has type "group". It chooses the menu icon's image and
     * what tapping that icon does.
     */
    boolean isLeafMenu = true;
    String storeId = "";

    /**
     * Depth counter carried between nested MenuActivity screens: each tap into a non-category node
     * passes this value plus one to the next screen.
     */
    private int activityCount;
    private Store store;
    RelativeLayout headerLayout;
    LinearLayout menuContainer;
    boolean isLargeScreen;
    /**
     * Filled from getScreenWidth and getScreenHeight in onCreate; setupSizes derives every margin
     * and icon size from these two values.
     */
    int unitHeight, unitWidth;
    String backgroundImageUrl;
    Activity activity;

    /**
     * Shows whichever dialog the hasAccess and showDialogs pair selects. The ProgressDialog comes
     * from a static factory resolved at run time, which receives this activity plus the title and
     * message string ids. The dialog ignores back presses and outside taps, so only hideProgress
     * or the cleanup in onResult closes it. A RuntimeException while building or showing it is
     * printed and swallowed; any other throwable is rethrown.
     */
    private void showProgress() {
        try {
            if (!hasAccess || !showDialogs) {
                try {
                    int titleRes = R.string.progress_title;
                    int messageRes = R.string.progress_message;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = {this, titleRes, messageRes};
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolveClass(58
                                - (ViewConfiguration.getFadingEdgeLength() >> 16), KeyEvent.normalizeMetaState(0) + 4,
                                (char) (View.MeasureSpec.getMode(0) + 4049)))
                                .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws, so rethrowing the cause
                        // lets the real exception reach the handlers above instead of the wrapper.
                        // A throwable with no cause goes up unchanged. Every reflective call in
                        // this class unwraps the same way.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored before show() so that hideProgress and the onResult cleanup can find
                    // and dismiss this exact instance.
                    progressDialog = dialog;
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else if (confirmDialog != null) {
                confirmDialog.show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Mirrors the condition in showProgress so it closes the same kind of dialog that was opened.
     * The ProgressDialog is dismissed only while it is showing and the activity is neither
     * finishing nor destroyed. Otherwise the reference is kept, and the onResult cleanup can still
     * reach it later.
     */
    private void hideProgress() {
        if (!hasAccess || !showDialogs) {
            try {
                if (!isFinishing()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        if (!isDestroyed()) {
                            progressDialog.dismiss();
                            // Clearing the field lets the next showProgress call build a fresh
                            // dialog, and it turns the onResult cleanup into a no-op.
                            progressDialog = null;
                        }
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

        } else if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Logs settings revision changes first, then builds the screen. The setup calls after
     * setContentView depend on their order. setupHeaderViews runs first because it finds the views
     * and reads the intent extras that the later calls use. setupSizes needs the unitWidth and
     * unitHeight values set just before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each block reports a changed revision of an environment check
            {
                Context ctx = getBaseContext();
                Context appCtx = ctx != null ? ctx.getApplicationContext() : null;
                if (appCtx != null) {
                    // Worked example for each of these blocks: a revision of 3 against a version
                    // of 4 builds SettingsChange(3, 4, 2), which is logged and then flushed under
                    // the same id. Equal numbers log nothing.
                    LocalSettings settings = SettingsLoader.loadLocal(appCtx, 0b0, 0b0);
                    int currentRevision = settings.getVersion();
                    int historyRevision = settings.getRevision();
                    if (historyRevision != currentRevision) {
                        SettingsChange eventData = new SettingsChange(historyRevision, currentRevision, 2);
                        Analytics.log(1521361023, eventData);
                        Analytics.flush(1521361023, eventData);
                    }
                }

            }
            {
                Context ctx = getBaseContext();
                Context appCtx = ctx != null ? ctx.getApplicationContext() : null;
                if (appCtx != null) {
                    RemoteSettings settings = SettingsLoader.loadRemote(appCtx, 1521361023);
                    int currentRevision = settings.getVersion();
                    int historyRevision = settings.getRevision();
                    if (historyRevision != currentRevision) {
                        SettingsChange eventData = new SettingsChange(historyRevision, currentRevision, 512);
                        Analytics.log(1521361023, eventData);
                        Analytics.flush(1521361023, eventData);
                    }
                }

            }
            {
                Context ctx = getBaseContext();
                Context appCtx = ctx != null ? ctx.getApplicationContext() : null;
                if (appCtx != null) {
                    SettingsGroup settings = SettingsLoader.loadGroup(appCtx, appCtx.fileList().length);
                    int currentRevision = settings.getVersion();
                    int historyRevision = settings.getRevision();
                    if (historyRevision != currentRevision) {
                        ArrayList<String> revisedSettings = new ArrayList<>();
                        String itemValues = "";
                        // Items are joined with ", " inside parentheses, so items a and b give
                        // "(a, b)". A null list still adds "()", so revisedSettings always holds
                        // exactly two entries, items first and tags second.
                        if (settings.getItems() != null) {
                            for (Iterator it = settings.getItems().iterator(); it.hasNext(); ) {
                                itemValues += ((String) it.next());
                                if (it.hasNext()) itemValues += ", ";
                            }
                        }
                        revisedSettings.add("(" + itemValues + ")");
                        String tagsValues = "";
                        if (settings.getTags() != null) {
                            for (Iterator it = settings.getTags().iterator(); it.hasNext(); ) {
                                tagsValues += ((String) it.next());
                                if (it.hasNext()) tagsValues += ", ";
                            }
                        }
                        revisedSettings.add("(" + tagsValues + ")");
                        SettingsChange eventData = new SettingsChange(historyRevision, currentRevision, 8, revisedSettings);
                        Analytics.log(1521361023, eventData);
                        Analytics.flush(1521361023, eventData);
                    }
                }

            }
            // The revision checks above run before super.onCreate and before any view exists; they
            // use only the application context.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_menu);
            // Created before anything else uses it, because SaveTask, onResult, onError and both
            // open*Activity methods read or write through preferenceStore.
            preferenceStore = new AppPreferences(this);

            unitWidth = getScreenWidth();
            unitHeight = getScreenHeight();
            String simpleName = getClass().getSimpleName();
            java.lang.Object communicator;
            try {
                java.lang.Object[] args = {this, this, simpleName};
                // The constructor receives this activity twice, once as Context and once as
                // ResultCallback, plus the simple class name. The new instance becomes
                // callbackTarget, on which onResult and onError later invoke methods.
                communicator = ((java.lang.Class) ClassResolver.resolveClass(Color.green(0) + 42,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            callbackTarget = communicator;
            isLargeScreen = getResources().getBoolean(R.bool.isLargeScreen);

            activity=this;
            setupHeaderViews();
            setupBanner();
            setupSizes();
            setClickListeners();
            setupTextAndLoad();
            setupList();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Finds every view used later, reads the intent extras and sets the header content. It also
     * fills hasAccess, showDialogs and confirmDialog, so showProgress gives its intended result
     * only after this method has run.
     */
    private void setupHeaderViews() {
        try {
            headerLayout = findViewById(R.id.headerLayout);
            backIcon = findViewById(R.id.backIcon);
            headerText = findViewById(R.id.headerText);
            infoIcon = findViewById(R.id.infoIcon);
            infoText = findViewById(R.id.infoText);
            searchIcon = findViewById(R.id.searchIcon);
            titleText = findViewById(R.id.titleText);
            recyclerView = findViewById(R.id.recyclerView);
            cartIcon = findViewById(R.id.cartIcon);
            subtitleView = findViewById(R.id.subtitleView);
            menuIcon = findViewById(R.id.menuIcon);
            expandableList = findViewById(R.id.expandableList);
            // setDividerHeight takes pixels. This list is hidden by setupList whenever rootNode
            // has children.
            expandableList.setDividerHeight(10);
            expandableList.setChildDivider(getResources().getDrawable(R.drawable.divider));
            menuContainer = findViewById(R.id.menuContainer);

            // A tile tap in another MenuActivity supplies "hierarchy", "storeId", "activityCount",
            // "baseImageUrl" and "Store". When the intent has no extras, every field keeps its
            // default, including the empty rootNode.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                categoryModel = (Profile) bundle.getSerializable("category");
                baseImageUrl = bundle.getString("baseImageUrl");
                store = (Store) bundle.getSerializable("Store");
                rootNode = (TreeNode) bundle.getSerializable("hierarchy");
                storeId = bundle.getString("storeId");
                // Bundle.getInt returns 0 for a missing key, so a screen opened without this extra
                // counts from 0.
                activityCount = bundle.getInt("activityCount");
            }

            headerText.setText(rootNode.getName());
            infoIcon.setVisibility(View.GONE);
            infoText.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);
            titleText.setText("Pick your favorite menu.");
            // Scans the children until it finds the first "group" type. Children typed category,
            // group, category stop at the second one and make this a group menu. No children, or
            // none typed group, leaves it a leaf menu.
            if (rootNode.getChildren() != null && rootNode.getChildren().size() > 0) {
                for (int i = 0; i < rootNode.getChildren().size(); i++) {
                    if (rootNode.getChildren().get(i).getType().equals("group")) {
                        isLeafMenu = false;
                        break;
                    }
                }
            }
            // A leaf menu gets the leaf image and the two concatenated strings; a group menu gets
            // the group image and its title. Both branches pass menuIcon and the text to the same
            // static method resolved at run time.
            if (isLeafMenu) {
                menuIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_leaf));
                String menuText = getResources().getString(R.string.menu_prefix) + getResources().getString(R.string.menu_suffix);
                try {
                    java.lang.Object[] args = {menuIcon, menuText};
                    int classId = 61 - (byte) KeyEvent.getModifierMetaStateMask();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) ClassResolver.resolveClass(classId,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44057)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                menuIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_group));
                String grouptext = getResources().getString(R.string.group_title);
                try {
                    java.lang.Object[] args = {menuIcon, grouptext};
                    ((java.lang.Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("", '0') + 63,
                            (KeyEvent.getMaxKeyCode() >> 16) + 4, (char) (44058 - Gravity.getAbsoluteGravity(0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The method must return a non-null Boolean, because the result is unboxed into
            // acknowledged and null would throw NullPointerException.
            boolean acknowledged;
            try {
                java.lang.Object[] args = {this};
                acknowledged = (Boolean) ((java.lang.Class) ClassResolver.resolveClass(62
                        - KeyEvent.normalizeMetaState(0), 4 - Drawable.resolveOpacity(0, 0),
                        (char) (android.os.Process.getGidForName("") + 44059))).getMethod("write", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hasAccess = acknowledged;
            showDialogs = getResources().getBoolean(R.bool.showDialogs);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolveClass((ViewConfiguration.getEdgeSlop()
                        >> 16) + 62, 4 - View.combineMeasuredStates(0, 0), (char) (44058 - View.MeasureSpec.getSize(0))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Built whatever the flags hold; only showProgress and hideProgress decide whether
            // this dialog is ever shown.
            confirmDialog = dialog;
            // The header name, already set as text above, is passed with headerText to the same
            // method that received menuIcon.
            String headerName = rootNode.getName();
            try {
                java.lang.Object[] args = {headerText, headerName};
                ((java.lang.Class) ClassResolver.resolveClass(62 - TextUtils.indexOf("", "", 0),
                        4 - Color.blue(0), (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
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
     * Sizes the header, icons and list as fractions of the screen, truncating each product to int.
     * For a 1080 by 1920 screen this gives a side margin of 39, a back icon of 66, info and menu
     * icons of 93, a top margin of 43 and a header height of 172. Each cast to LayoutParams
     * requires that the view's parent is the matching layout type; otherwise it throws
     * ClassCastException.
     */
    private void setupSizes() {
        double height = unitHeight;
        double width = unitWidth;
        int hmargin = (int) (0.037 * width);
        int backSize = (int) (0.0617 * width);
        int iconSize = (int) (width * 0.0864);
        int marginTop = (int) (height * 0.0224);

        // Only the header height and the top margins follow the screen height; every other size
        // follows the width.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) (0.0899 * height);
        headerLayout.setLayoutParams(headerParams);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        backParams.setMargins(hmargin, 0, hmargin, 0);
        backParams.width = backSize;
        backParams.height = backSize;
        backIcon.setLayoutParams(backParams);

        LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) infoIcon.getLayoutParams();
        infoParams.setMargins(0, 0, hmargin, 0);
        infoParams.width = iconSize;
        infoParams.height = iconSize;
        infoIcon.setLayoutParams(infoParams);

        LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        paramsTitle.setMargins(hmargin, marginTop, hmargin, 0);
        titleText.setLayoutParams(paramsTitle);

        LinearLayout.LayoutParams paramsRec = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        paramsRec.setMargins(hmargin, marginTop, hmargin, marginTop);
        recyclerView.setLayoutParams(paramsRec);
        // Each call adds another decoration, so running this method a second time would stack a
        // second divider under every row.
        recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.divider));

        LinearLayout.LayoutParams paramsSub = (LinearLayout.LayoutParams) menuIcon.getLayoutParams();
        paramsSub.setMargins(hmargin, 0, hmargin, 0);
        paramsSub.width = iconSize;
        paramsSub.height = iconSize;
        menuIcon.setLayoutParams(paramsSub);
    }

    /**
     * infoIcon is hidden in setupHeaderViews and its case in onClick does nothing. backIcon is
     * hidden by setupBanner, which has already run by this point.
     */
    private void setClickListeners() {
        backIcon.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
    }

    /**
     * Runs two no-argument static methods resolved at run time, then shows rootNode's children in
     * the RecyclerView and routes taps on them. The list replaces the expandable list only when
     * there are children. The tap listener is attached whenever rootNode is non-null, but with no
     * children no adapter is set, so there are no rows to tap.
     */
    private void setupList() {
        try {
            try {
                int classId = TextUtils.indexOf("", "", 0) + 58;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassResolver.resolveClass(classId,
                        5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) (4049 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                        .getMethod("MediaBrowserCompat$MediaItem").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                int classId = Gravity.getAbsoluteGravity(0, 0) + 58;
                int classLength = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolveClass(classId, classLength,
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4049)))
                        .getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (rootNode != null) {
                RegistryRequest registry = getRegistryRequest();
                if (rootNode != null && rootNode.getChildren() != null && !rootNode.getChildren().isEmpty()) {
                    // isReady returns a Boolean that may be null. The checks make a missing
                    // registry or a null flag count as false, so only an explicit true reaches the
                    // adapter.
                    boolean remoteKey = registry != null && registry.isReady() != null && registry.isReady();
                    // The adapter and the tap handler below share the same rootNode.getChildren()
                    // list, so a tap position maps directly to the node drawn at that row.
                    adapter = new MenuTileAdapter(this, rootNode.getChildren(), remoteKey, unitWidth, unitHeight, baseImageUrl);

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());

                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    expandableList.setVisibility(View.GONE);

                }

                recyclerView.addOnItemTouchListener(new GestureTouchListener(this, recyclerView, new GestureTouchListener.OnItemClick() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A category node opens CategoryActivity with a Profile copied from the
                        // node plus this group's name. Every other type, "group" included, opens a
                        // new MenuActivity rooted at the tapped node. For example, tapping a group
                        // node on a screen with activityCount 2 starts a MenuActivity that reads
                        // activityCount 3.
                        TreeNode currentNode = rootNode.getChildren().get(position);
                        Intent intent;
                        if (currentNode.getType().equals("category")) {
                            // This local Profile shadows the categoryModel field, which keeps the
                            // value read from this screen's own intent.
                            Profile categoryModel = new Profile();
                            categoryModel.setId(currentNode.getId());
                            categoryModel.setName(currentNode.getName());
                            categoryModel.setImage(currentNode.getImage());
                            intent = new Intent(MenuActivity.this, CategoryActivity.class);
                            intent.putExtra("category", categoryModel);
                            intent.putExtra("fromCategoryGroup", true);
                            intent.putExtra("categoryGroupName", rootNode.getName());
                        } else {
                            intent = new Intent(MenuActivity.this, MenuActivity.class);
                            // The node must really be Serializable, both for the cast and for the
                            // intent extra; setupHeaderViews on the new screen reads it back as
                            // "hierarchy".
                            intent.putExtra("hierarchy", (Serializable) rootNode.getChildren().get(position));
                            intent.putExtra("storeId", storeId);
                            intent.putExtra("activityCount", activityCount + 1);
                        }
                        // Both target screens get the image base URL and the Store, which is why
                        // these extras are added after the branch.
                        intent.putExtra("baseImageUrl", baseImageUrl);
                        intent.putExtra("Store", store);
                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Logs a settings revision change, hides the back icon and shows the menu icon. It then passes
     * this activity, menuContainer and the label "Menu" to a static method resolved at run time.
     * It relies on setupHeaderViews having already found backIcon, menuIcon and menuContainer.
     */
    private void setupBanner() {
        try {
            {
                Context ctx = getBaseContext();
                Context appCtx = ctx != null ? ctx.getApplicationContext() : null;
                if (appCtx != null) {
                    RemoteSettings settings = SettingsLoader.loadSettings(appCtx, 0x0);
                    int currentRevision = settings.getVersion();
                    int historyRevision = settings.getRevision();
                    if (historyRevision != currentRevision) {
                        SettingsChange eventData = new SettingsChange(historyRevision, currentRevision, 4);
                        Analytics.log(-434463435, eventData);
                        Analytics.flush(-434463435, eventData);
                    }
                }

            }
            backIcon.setVisibility(View.GONE);
            backIcon.setVisibility(View.GONE);
            menuIcon.setVisibility(View.VISIBLE);
            try {
                java.lang.Object[] args = {this, menuContainer, "Menu"};
                ((java.lang.Class) ClassResolver.resolveClass(58 - View.resolveSize(0, 0),
                        4 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (4048 - TextUtils.indexOf("", '0'))))
                        .getMethod("read", Activity.class, LinearLayout.class, String.class).invoke(null, args);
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
     * Styles the header text and loads no data. When the hasDecor resource is on, the text is
     * stretched horizontally by 1.2. A static field value read at run time is then passed with
     * headerText to a styling method.
     */
    private void setupTextAndLoad() {
        try {
            {
                Context ctx = getBaseContext();
                Context appCtx = ctx != null ? ctx.getApplicationContext() : null;
                if (appCtx != null) {
                    RemoteSettings settings = SettingsLoader.loadSettings(appCtx, 0x0);
                    int currentRevision = settings.getVersion();
                    int historyRevision = settings.getRevision();
                    if (historyRevision != currentRevision) {
                        SettingsChange eventData = new SettingsChange(historyRevision, currentRevision, 4);
                        Analytics.log(1308042506, eventData);
                        Analytics.flush(1308042506, eventData);
                    }
                }

            }
            if (getResources().getBoolean(R.bool.hasDecor)) {
                headerText.setTextScaleX(1.2f);
            }
            // The value is read on every call and fills the method's String parameter;
            // Method.invoke checks its type only at run time.
            java.lang.Object styleName = ((java.lang.Class) ClassResolver.resolveClass(TextUtils.indexOf("", "",
                    0, 0) + 58, TextUtils.lastIndexOf("", '0', 0, 0) + 5, (char) (TextUtils.indexOf("", "", 0) + 4049)))
                    .getField("IconCompatParcelizer").get(null);
            View[] views = {headerText};
            try {
                java.lang.Object[] args = {this, styleName, views};
                ((java.lang.Class) ClassResolver.resolveClass(58 - TextUtils.indexOf("", ""),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4049)))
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
     * Handles the modifiers response from onResult and always hides any dialog first. On error it
     * shows a short toast; on a null or empty string it stops there. Otherwise it may set
     * hasOptions and then starts SaveTask, which shows the dialog again until the next screen
     * opens.
     */
    private void loadData(String strJson, boolean throwError) {
        hideProgress();
        if (!throwError) {
            if (!TextUtils.isEmpty(strJson)) {
                // With this resource off nothing is parsed, and hasOptions keeps its current
                // value, which starts false and is assigned only here.
                if (getResources().getBoolean(R.bool.hasOptions)) {
                    try {
                        JSONObject jsonObject = new JSONObject(strJson);
                        OptionPreset productResponseModel = ProductParser.parse(jsonObject);
                        // True only for a non-null, non-empty option group list: a response with
                        // two groups leads to ComboActivity, and one with none leads to
                        // ItemActivity. A JSON parse failure is printed and leaves the flag
                        // unchanged.
                        hasOptions = productResponseModel.getOptionGroups() != null && productResponseModel.getOptionGroups().size() > 0;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                AsyncTask saveTask = new SaveTask(strJson);
                // THREAD_POOL_EXECUTOR runs the save in parallel rather than queuing it behind
                // other tasks on the default serial executor.
                saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Writes the raw response to preferences off the main thread, then opens the next screen. The
     * constructor shows the progress dialog on the constructing thread, before the task is
     * executed.
     */
    class SaveTask extends AsyncTask<Void, Void, Void> {
        String strJson;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        SaveTask(String strJson) {
            this.strJson = strJson;
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Both steps run on a worker thread and finish before onPostExecute opens the next
            // screen on the main thread.
            saveSelected(strJson);
            IconList.refresh();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // hasOptions is read only after the background work is done. Both openers hide the
            // dialog before starting their activity.
            if (hasOptions) {
                openComboActivity(ComboActivity.class, hasOptions);
            } else {
                openItemActivity(ItemActivity.class);
            }
        }
    }

    /**
     * Only the three icons wired in setClickListeners reach this method, and infoIcon's case does
     * nothing. On a leaf menu the menu icon opens the basket; on a group menu it hands this
     * activity to a static method resolved at run time.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.backIcon:
                    onBackPressed();
                    break;
                case R.id.infoIcon:
                    break;
                case R.id.menuIcon:
                    if (isLeafMenu) {
                        Intent intent = new Intent(this, BasketActivity.class);
                        // CLEAR_TOP with SINGLE_TOP: if a BasketActivity is already in the task, the
                        // activities above it are finished, and that instance receives the intent
                        // in onNewIntent instead of a new one being created.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The Store goes under the key "store" here, while the other intents in
                        // this class use "Store".
                        intent.putExtra("storeId", storeId);
                        intent.putExtra("store", store);
                        startActivity(intent);
                    } else {
                        try {
                            java.lang.Object[] args = {this};
                            ((java.lang.Class) ClassResolver.resolveClass(58
                                    - (ViewConfiguration.getTapTimeout() >> 16), View.getDefaultSize(0, 0) + 4,
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4049)))
                                    .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public <T> void onResult(T data, String key) {
        try {
            switch (key) {
                case "get_menu":
                    break;

                case "get_modifiers":
                    // Returns early so the cleanup below does not dismiss the progressDialog that
                    // SaveTask's constructor has just shown inside loadData.
                    loadData(data.toString(), false);
                    return;
                case "get_refresh_token_tag":
                    try {
                        // The reply JSON is loaded into a shared static holder. A parse failure is
                        // only printed, and the steps below go on with whatever the holder already
                        // contains.
                        int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 63;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((MenuHolder) ((java.lang.Class) ClassResolver.resolveClass(classId,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44058)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .load(new JSONObject(data.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Reads the access token of the holder's current entry and the saved email
                    // address, then passes both to a method on callbackTarget.
                    String accessToken = ((MenuHolder) ((java.lang.Class) ClassResolver.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                            >> 16) + 62, Color.argb(0, 0, 0, 0) + 4,
                            (char) (44058 - View.resolveSizeAndState(0, 0, 0))))
                            .getField("setHideOnContentScrollEnabled").get(null)).current().getAccessToken();
                    String email = preferenceStore.getString("emailaddress");
                    try {
                        java.lang.Object[] args = {accessToken, email};
                        int classId = 42 - (ViewConfiguration.getTouchSlop() >> 8);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class) ClassResolver.resolveClass(classId,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 4, (char) (android.text.AndroidCharacter.getMirror('0') - 48)))
                                .getMethod("PlaybackStateCompat", String.class, String.class).invoke(callbackTarget, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_auth_grant_tag":
                    try {
                        // Stores the authorizationGrant string. If that key is missing or the JSON
                        // is malformed, JSONException is printed, nothing is saved, and the check
                        // below still runs.
                        JSONObject mainObject = new JSONObject(data.toString());
                        preferenceStore.save("saveODAccessToken", mainObject.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Matches "get_modifiers" in any letter case. It passes a static field value
                    // and emailAddress, which starts empty, to a method on callbackTarget. The
                    // returned Boolean is unboxed and then discarded.
                    if(lastAction.equalsIgnoreCase("get_modifiers")){
                        java.lang.Object fieldValue = ((java.lang.Class) ClassResolver.resolveClass(34
                                - ExpandableListView.getPackedPositionType(0L),
                                android.os.Process.getGidForName("") + 5,
                                (char) View.combineMeasuredStates(0, 0)))
                                .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                                .get(null);
                        try {
                            java.lang.Object[] args = {fieldValue, emailAddress};
                            int classId = View.MeasureSpec.getSize(0) + 42;
                            int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Boolean) ((java.lang.Class) ClassResolver.resolveClass(classId, classLength,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", String.class, String.class)
                                    .invoke(callbackTarget, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
            }
            // Runs after every key except get_modifiers, unmatched ones included. It closes only progressDialog, so a
            // shown confirmDialog stays up. It does nothing while the activity is finishing.
            if (!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    @Override
    public void onError(java.lang.Object error, String key) {
        try {
            if (key.equalsIgnoreCase("get_menu")) {
                hideProgress();
            }else if (key.equalsIgnoreCase("get_refresh_token_tag")) {
                hideProgress();
            } else if (key.equalsIgnoreCase("get_auth_grant_tag")) {
                java.lang.Object target = callbackTarget;
                String email = preferenceStore.getString("emailaddress");
                float length = PointF.length(0.0F, 0.0F);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // In this branch the token is read from the holder itself, while the user id below
                // comes from the holder's current() entry.
                String accessToken = ((MenuHolder) ((java.lang.Class) ClassResolver.resolveClass(62
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 44057)))
                        .getField("setHideOnContentScrollEnabled").get(null)).getAccessToken();
                String userId = ((MenuHolder) ((java.lang.Class) ClassResolver.resolveClass(MotionEvent.axisFromString("")
                        + 63, (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                        (char) (44058 - View.getDefaultSize(0, 0)))).getField("setHideOnContentScrollEnabled").get(null))
                        .current().getUserId();
                try {
                    java.lang.Object[] args = {email, accessToken, userId};
                    ((java.lang.Class) ClassResolver.resolveClass(ImageFormat.getBitsPerPixel(0) + 43,
                            4 - (android.os.Process.myPid() >> 22), (char) KeyEvent.normalizeMetaState(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                            String.class).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }else if (key.equalsIgnoreCase("get_modifiers")) {
                hideProgress();
                // error must be non-null for toString(); the message goes with this activity to a
                // static method resolved at run time.
                String message = error.toString();
                try {
                    java.lang.Object[] args = {this, message};
                    ((java.lang.Class) ClassResolver.resolveClass(58 - TextUtils.indexOf("", "", 0),
                            View.getDefaultSize(0, 0) + 4,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4049)))
                            .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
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
     * Called from SaveTask's worker thread; each call overwrites the earlier "SelectedItem" value
     * with the whole response string.
     */
    public void saveSelected(String response) {
        preferenceStore.save("SelectedItem", response);
    }

    /**
     * Starts ComboActivity with the item fields as extras and combo_enable set to hasOption.
     * Before the dialog is hidden and the activity starts, the Store is also saved to preferences
     * as Gson JSON under "Store".
     */
    private void openComboActivity(java.lang.Class<ComboActivity> cls, boolean hasOption) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("BackgroundImageUrl", baseImageUrl);
        intent.putExtra("MenuName", menuName);
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("itemminquantity", itemMinQuantity);
        intent.putExtra("itemmaxquantity", itemMaxQuantity);
        intent.putExtra("combo_enable", hasOption);
        Gson storeSerializer = new Gson();
        preferenceStore.save("Store", storeSerializer.toJson(store));
        hideProgress();
        startActivity(intent);
    }

    /**
     * Logs a settings revision change carrying the settings name, then starts ItemActivity. The
     * extras match openComboActivity except that itemcalories is added and combo_enable is left
     * out. Here "BackgroundImageUrl" carries the backgroundImageUrl field rather than
     * baseImageUrl.
     */
    private void openItemActivity(java.lang.Class<ItemActivity> cls) {
        {
            // loadCurrent takes no context, unlike the loaders used in onCreate, so this block
            // does not depend on getBaseContext.
            RemoteSettings settings = SettingsLoader.loadCurrent(0b0);
            int currentRevision = settings.getVersion();
            int historyRevision = settings.getRevision();
            if (historyRevision != currentRevision) {
                List<String> revisedSettings = new ArrayList<String>();
                revisedSettings.add(settings.getName());
                SettingsChange eventData = new SettingsChange(historyRevision, currentRevision, 16, revisedSettings);
                Analytics.log(-1756386711, eventData);
                Analytics.flush(-1756386711, eventData);
            }
        }

        Intent intent = new Intent(this, cls);
        intent.putExtra("BackgroundImageUrl", backgroundImageUrl);
        intent.putExtra("MenuName", menuName);
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("itemcalories", itemCalories);
        intent.putExtra("itemminquantity", itemMinQuantity);
        intent.putExtra("itemmaxquantity", itemMaxQuantity);

        Gson storeSerializer = new Gson();
        preferenceStore.save("Store", storeSerializer.toJson(store));
        hideProgress();
        startActivity(intent);
    }

    /**
     * This override and the three after it only delegate to the superclass and add no behavior.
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

    /**
     * Logs a settings revision change, with the settings name as its only entry, before passing
     * control to super.onPause.
     */
    @Override
    public void onPause() {
        {
            RemoteSettings settings = SettingsLoader.loadCurrent(0b0);
            int currentRevision = settings.getVersion();
            int historyRevision = settings.getRevision();
            if (historyRevision != currentRevision) {
                ArrayList<String> revisedSettings = new ArrayList<String>();
                revisedSettings.add(settings.getName());
                SettingsChange eventData = new SettingsChange(historyRevision, currentRevision, 16, revisedSettings);
                Analytics.log(730562885, eventData);
                Analytics.flush(730562885, eventData);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows exceptions from reflective calls unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t) so that the
        // compiler treats the statement as ending the method.
        throw (T) thrown;
    }
}
