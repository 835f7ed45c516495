/*
 * Shows a list of stores passed in through the launching intent, lets the user filter it by
 * typing, and saves the tapped store's code, address, id and coordinates to preferences before
 * going back. onCreate first runs two integrity checks that only report mismatches through
 * TamperReporter and never stop the screen. It then reads screen dimensions from preferences and
 * calls initViews, styleViews and setupList in that order: the later two use the views bound by
 * initViews, and styleViews sizes everything from the stored dimensions. The adapter calls
 * onStoreSelected on a tap, and dataListener switches between the list and the empty label when
 * the adapter reports a full data change.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StoreSearchActivity extends BaseActivity implements StoreListAdapter.OnStoreSelectedListener {
    TextView titleText;
    ImageView logoImage;
    TextView subtitleText;
    ImageView searchIcon;
    ImageView menuIcon;
    ImageView backIcon;
    RelativeLayout headerLayout;
    private LinearLayout bottomLayout;
    private LinearLayout contentLayout;
    private RelativeLayout searchLayout;
    private RelativeLayout listContainer;
    private EditText searchEditText;
    private ImageView clearSearchButton;
    private RecyclerView storeList;
    private TextView emptyView;
    List<StoreItem> storeItems;
    StoreListAdapter storeAdapter;
    AppPreferences preferenceStore;

    int screenWidth;
    int screenHeight;

    /**
     * Both checks run before super.onCreate, and each sends a mismatch to record and then to
     * dispatch under the same id. A failed check is only reported, so the layout is still built
     * either way.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Verify app integrity before setting up the screen
        Context baseContext = getBaseContext();
        Context context = null;
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // Check kind 4 compares an expected and an actual value from IntegrityChecker and
            // reports only when the two differ.
            CheckResult checkResult = IntegrityChecker.check(applicationContext, 0);
            int expected = checkResult.getExpected();
            int actual = checkResult.getActual();
            if (actual != expected) {
                TamperEvent event = new TamperEvent(actual, expected, 4);
                TamperReporter.record(865823762, event);
                TamperReporter.dispatch(865823762, event);
            }
        }
        Context currentBaseContext = getBaseContext();
        if (currentBaseContext != null) {
            context = currentBaseContext.getApplicationContext();
        }
        if (context != null) {
            // The file check gets the count of this app's private files from fileList(), and a
            // mismatch is reported as kind 8 with the file names attached.
            FileCheckResult fileCheck = IntegrityChecker.checkFiles(context, context.fileList().length);
            int expected = fileCheck.getExpected();
            int actual = fileCheck.getActual();
            if (actual != expected) {
                // Details hold two strings: expected names joined by ", " in parentheses, then
                // actual names the same way. For expected [a, b] and actual [a], that gives "(a,
                // b)" and "(a)". A null list gives "()".
                List details = new ArrayList<>();
                List<String> expectedFiles = fileCheck.getExpectedFiles();
                String actualNames = "";
                String expectedNames;
                if (expectedFiles != null) {
                    Iterator iterator = fileCheck.getExpectedFiles().iterator();
                    expectedNames = "";
                    while (iterator.hasNext()) {
                        expectedNames = expectedNames + (String) iterator.next();
                        if (iterator.hasNext()) {
                            expectedNames = expectedNames + ", ";
                        }
                    }
                } else {
                    expectedNames = "";
                }
                details.add("(" + expectedNames + ")");
                if (fileCheck.getActualFiles() != null) {
                    Iterator iterator = fileCheck.getActualFiles().iterator();
                    while (iterator.hasNext()) {
                        actualNames = actualNames + (String) iterator.next();
                        if (iterator.hasNext()) {
                            actualNames = actualNames + ", ";
                        }
                    }
                }
                details.add("(" + actualNames + ")");
                TamperEvent event = new TamperEvent(actual, expected, 8, details);
                TamperReporter.record(865823762, event);
                TamperReporter.dispatch(865823762, event);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);

        // Initialize preference store
        preferenceStore = new AppPreferences(this);

        // Get screen dimensions
        screenWidth = preferenceStore.getInt("ScreenWidth");
        screenHeight = preferenceStore.getInt("ScreenHeight");

        // Initialize data lists
        storeItems = new ArrayList<>();

        // Initialize views and apply styling
        initViews();
        styleViews();

        // Setup store list
        setupList();
    }

    /**
     * Repeats the kind 4 check under a different id, binds every view field, sets up the header,
     * and then passes groups of views to a helper found by reflection. Any Throwable, checked or
     * not, leaves the method unchanged through sneakyThrow.
     */
    private void initViews() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                CheckResult checkResult = IntegrityChecker.check(applicationContext, 0);
                int expected = checkResult.getExpected();
                int actual = checkResult.getActual();
                if (actual != expected) {
                    TamperEvent event = new TamperEvent(actual, expected, 4);
                    TamperReporter.record(-1158586346, event);
                    TamperReporter.dispatch(-1158586346, event);
                }
            }
            headerLayout = findViewById(R.id.header_layout);
            logoImage = findViewById(R.id.logo_image);
            titleText = findViewById(R.id.title_text);
            backIcon = findViewById(R.id.back_icon);
            subtitleText = findViewById(R.id.subtitle_text);
            searchIcon = findViewById(R.id.search_icon);
            menuIcon = findViewById(R.id.menu_icon);
            bottomLayout = findViewById(R.id.bottom_layout);
            contentLayout = findViewById(R.id.content_layout);
            searchLayout = findViewById(R.id.search_layout);
            listContainer = findViewById(R.id.list_container);
            searchEditText = findViewById(R.id.search_edit_text);
            clearSearchButton = findViewById(R.id.clear_search_button);
            storeList = findViewById(R.id.store_list);
            emptyView = findViewById(R.id.empty_view);

            // Set header
            titleText.setText(getString(R.string.select_store_title));
            titleText.setTextColor(getResources().getColor(R.color.title_color));
            logoImage.setVisibility(View.GONE);
            menuIcon.setVisibility(View.GONE);

            // Pass the views to a helper class resolved by reflection
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The value of a static field on a class returned by ClassDecoder is used as the
            // String argument of the helper call below. The decoder's inputs come from platform
            // timing values.
            Object titleStyle = ((Class) ClassDecoder.decode((zoomControlsTimeout < 0L
                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 61, (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44058))).getField("MediaMetadataCompat")
                    .get(null);
            View[] titleViews = {titleText};
            try {
                // The arguments are ordered to match the (Context, String, View[]) signature
                // looked up below: this activity, the field value, then the title view.
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                ((Class) ClassDecoder.decode((android.os.Process.myTid() >> 22) + 62,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                        (char) (44058 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an exception whose cause is
                // the original. Rethrowing the cause makes the helper's own failure propagate
                // instead of the wrapper, while lookup failures with no cause are rethrown as they
                // are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            Object searchStyle = ((Class) ClassDecoder.decode((uptimeMillis < 0L ? -1
                    : uptimeMillis == 0L ? 0 : 1) + 61, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                    (char) (TextUtils.lastIndexOf("", '0') + 44059))).getField("MediaBrowserCompat$MediaItem").get(null);
            // The second helper call takes the search field and the empty label together, with a
            // value read from a different static field.
            View[] searchViews = {searchEditText, emptyView};
            try {
                Object[] args = new Object[3];
                args[2] = searchViews;
                args[1] = searchStyle;
                args[0] = this;
                int first = 62 - View.MeasureSpec.getSize(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassDecoder.decode(first,
                        5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (44058 - Drawable.resolveOpacity(0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Java needs an explicit throw here because it cannot tell that sneakyThrow never
            // returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sizes are truncated fractions of the screen. For a 1080×1920 screen: horizontalMargin 39,
     * smallMargin 13, iconSize 93, clearIconSize 53, verticalMargin 14, and a header height of
     * 172.
     */
    private void styleViews() {
        int horizontalMargin = (int) (screenWidth * 0.037);
        int smallMargin = (int) (screenWidth * 0.0123);
        int verticalMargin = (int) (screenHeight * 0.0075);
        int iconSize = (int) (screenWidth * 0.0864);
        int clearIconSize = (int) (screenWidth * 0.0494);

        // Header styling
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        layoutParams.height = (int) (screenHeight * 0.0899);
        headerLayout.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) menuIcon.getLayoutParams();
        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;
        menuIcon.setLayoutParams(layoutParams);

        // Top and bottom padding use twice the vertical margin, so 28 px on a 1920-high screen.
        searchLayout.setPadding(smallMargin, verticalMargin * 2, smallMargin, verticalMargin * 2);

        LinearLayout.LayoutParams searchParams = (LinearLayout.LayoutParams) storeList.getLayoutParams();
        searchParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        storeList.setLayoutParams(searchParams);
        // The divider is drawn under each visible child except the last, because the loop stops at
        // childCount - 1. With five children on screen, four dividers are drawn. Each one starts
        // at the child's bottom plus its bottom margin and is as tall as the inherited divider
        // drawable's intrinsic height. Horizontally it spans the RecyclerView minus its padding.
        storeList.addItemDecoration(new DividerDecoration(this, R.drawable.list_divider) {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + divider.getIntrinsicHeight();

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        });

        // The list container gets the same height as the header icons and only a left margin.
        RelativeLayout.LayoutParams searchTextParams = (RelativeLayout.LayoutParams) listContainer.getLayoutParams();
        searchTextParams.setMargins(horizontalMargin, 0, 0, 0);
        searchTextParams.height = iconSize;
        listContainer.setLayoutParams(searchTextParams);

        RelativeLayout.LayoutParams searchEditParams = (RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
        searchEditParams.setMargins(smallMargin, verticalMargin, 0, verticalMargin);
        searchEditText.setLayoutParams(searchEditParams);
        // Unlike the other sizes, this right padding is a fixed 60 px rather than a fraction of
        // the screen.
        searchEditText.setPadding(0, 0, 60, 0);

        RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams) clearSearchButton.getLayoutParams();
        clearParams.setMargins(smallMargin, 0, smallMargin, 0);
        clearParams.width = clearIconSize;
        clearParams.height = clearIconSize;
        clearSearchButton.setLayoutParams(clearParams);
    }

    /**
     * Replaces storeItems with the serialized "storeData" extra. If the extra is missing,
     * getSerializableExtra returns null and the adapter is built with that null.
     */
    private void setupList() {
        if (getIntent() != null) {
            storeItems = (List<StoreItem>) getIntent().getSerializableExtra("storeData");
        }

        // Initialize store adapter
        storeAdapter = new StoreListAdapter(this, storeItems, screenWidth, screenHeight, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        storeList.setAdapter(storeAdapter);
        storeList.setLayoutManager(layoutManager);

        // The observer is registered after the adapter is attached, and it reacts only to
        // onChanged; range notifications such as inserts leave visibility as it is.
        storeAdapter.registerAdapterDataObserver(dataListener);

        // Set initial visibility
        if (storeItems != null && storeItems.size() > 0) {
            storeList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            storeList.setVisibility(View.GONE);
        }

        // Setup search functionality
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each edit filters again using the full current text, and the clear button is visible
            // exactly while the field holds any characters.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Show/hide clear button based on text length
                if (searchEditText.length() > 0) {
                    clearSearchButton.setVisibility(View.VISIBLE);
                } else {
                    clearSearchButton.setVisibility(View.GONE);
                }
                // Perform search
                storeAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Clear search button
        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which filters with an empty query and so
                // restores the unfiltered results.
                searchEditText.setText("");
                clearSearchButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Created with the activity, but it only reads storeList and emptyView when it is called,
     * which happens after initViews has bound them. A null adapter is ignored.
     */
    private final RecyclerView.AdapterDataObserver dataListener = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Check if there are any stores in the adapter
            RecyclerView.Adapter adapter = storeList.getAdapter();
            if (null != adapter) {
                if (adapter.getItemCount() == 0) {
                    // If the adapter is empty, show the empty label
                    emptyView.setText(getString(R.string.no_data_found));
                    emptyView.setVisibility(View.VISIBLE);
                    storeList.setVisibility(View.GONE); // Hide the store list
                } else {
                    // If the adapter contains data, hide the empty label and show the store list
                    emptyView.setVisibility(View.GONE);
                    storeList.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * These overrides only delegate to the superclass; the integrity checks reach the contexts
     * through getBaseContext and getApplicationContext.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A null item is ignored and the screen stays open. Otherwise the address is built as "street,
     * city, state", so parts A, B and C give "A, B, C". The id and both coordinates are stored as
     * String.valueOf text, and then onBackPressed closes this screen.
     */
    @Override
    public void onStoreSelected(StoreItem storeItem) {
        if (storeItem != null) {
            String address = storeItem.getStreet() + ", " + storeItem.getCity() + ", " + storeItem.getState();
            preferenceStore.putString("storecode", storeItem.getStoreCode());
            preferenceStore.putString("storeAddress", address);
            preferenceStore.putString("storeid", String.valueOf(storeItem.getStoreId()));
            preferenceStore.putString("storelati", String.valueOf(storeItem.getLatitude()));
            preferenceStore.putString("storelong", String.valueOf(storeItem.getLongitude()));
            onBackPressed();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked when the code runs, so the original
        // throwable propagates unchanged. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
