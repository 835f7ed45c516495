/*
 * Shows a paged list of record groups for a date window that reaches back from today, with
 * pull-to-refresh on both the list and the empty-state view. onCreate builds the screen, reads the
 * period settings and starts the first LoadRecordsTask. Scrolling to the end, swiping to refresh
 * and resuming each start a new task only while loadTask is null, and every finishing path clears
 * it again. The task shows a loading indicator, fetches through a session object read from a
 * static field found by reflection, and on success sorts and filters the groups, rebuilds the
 * adapter and advances page. Integrity checks run in onCreate, getStartDate and onPause, and each
 * mismatch is logged and dispatched through TamperReporter.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecordListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recordList;
    SwipeRefreshLayout refreshLayout;
    /**
     * Swipe container around the empty-state view; onRefresh serves both it and refreshLayout, so
     * a pull works whether or not data is shown.
     */
    SwipeRefreshLayout emptyRefreshLayout;
    TextView noDataText;
    TextView messageText;

    RelativeLayout noDataLayout;

    public ProgressDialog progressDialog;

    Dialog dialog;

    /**
     * Response from the most recent successful load; each load replaces it whole and the adapter
     * is rebuilt from it.
     */
    RecordResponse records;


    RecordGroupAdapter adapter;

    /**
     * Non-null while a load is in flight, and the only gate checked by the scroll listener,
     * onRefresh and onResume; onPostExecute, onCancelled and onLoadFailed set it back to null.
     */
    private AsyncTask<?, ?, ?> loadTask = null;


    /**
     * One-based number of the next page to load; it advances after a non-empty response is
     * processed and is reset to 1 by onRefresh and onResume.
     */
    int page = 1;
    /**
     * Scroll-triggered loading stops once page exceeds this value.
     */
    int maxPage;
    /**
     * Date for page 1, computed once in onCreate; refresh and resume reuse it rather than
     * recomputing it.
     */
    String startDate;
    /**
     * Result of the reflected check made in onCreate; together with useDialog it picks the custom
     * dialog over a ProgressDialog for every load.
     */
    boolean dialogEnabled;
    boolean useDialog;

    boolean reloadPending;
    /**
     * Last adapter position at the moment a next page was requested; used to scroll back after the
     * adapter is rebuilt for a later page.
     */
    int lastIndex;

    /**
     * Runs the integrity checks before super.onCreate, restores any saved session, sets up the
     * views and settings, then starts the first load; any throwable, checked ones included, leaves
     * through sneakyThrow.
     */
    public void onCreate(Bundle savedInstanceState) {
        try {
            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                // The same id is passed to the check and to both reporter calls, so log and
                // dispatch refer to one event.
                CheckResult applicationCheck = IntegrityChecker.checkApplication(
                        getBaseContext().getApplicationContext(), -675891007);
                if (applicationCheck.getActual() != applicationCheck.getExpected()) {
                    TamperEvent event = new TamperEvent(applicationCheck.getActual(), applicationCheck.getExpected(), 512);
                    TamperReporter.log(-675891007, event);
                    TamperReporter.dispatch(-675891007, event);
                }
            }
            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                // The count of files in the app's private files directory is the input to the file
                // check.
                int length = getBaseContext().getApplicationContext().fileList().length;
                FileCheckResult fileCheck = IntegrityChecker.checkFiles(getBaseContext().getApplicationContext(), length);
                if (fileCheck.getActual() != fileCheck.getExpected()) {
                    // Builds two detail strings, one per entry list, each comma-joined in
                    // parentheses: entries a and b give "(a, b)", and a null or empty list gives
                    // "()".
                    ArrayList arrayList = new ArrayList();
                    String str = "";
                    if (fileCheck.getPrimaryEntries() != null) {
                        Iterator<String> it = fileCheck.getPrimaryEntries().iterator();
                        // Appends an entry, stops if none follow, otherwise appends the separator,
                        // so no trailing ", " is left.
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            str = str + it.next();
                            if (!it.hasNext()) {
                                break;
                            }
                            str = str + ", ";
                        }
                    }
                    arrayList.add("(" + str + ")");
                    String str2 = "";
                    if (fileCheck.getSecondaryEntries() != null) {
                        Iterator<String> it2 = fileCheck.getSecondaryEntries().iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            str2 = str2 + it2.next();
                            if (!it2.hasNext()) {
                                break;
                            }
                            str2 = str2 + ", ";
                        }
                    }
                    arrayList.add("(" + str2 + ")");
                    TamperEvent event = new TamperEvent(fileCheck.getActual(), fileCheck.getExpected(), 8, arrayList);
                    TamperReporter.log(-675891007, event);
                    TamperReporter.dispatch(-675891007, event);
                }
            }
            // super.onCreate runs only after both checks have been made and reported.
            super.onCreate(savedInstanceState);
            // Puts back the session that onSaveInstanceState stored, in the same static field that
            // doInBackground reads, so a recreated activity can still fetch.
            if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.SESSION)) {
                SessionClient session = (SessionClient) savedInstanceState.getSerializable(BundleKeys.SESSION);
                ((Class<?>) ClassResolver.resolve(62 - Color.alpha(0), 4 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (View.resolveSize(0, 0) + 44058))).getField("setHideOnContentScrollEnabled").set(null, session);
            }
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.record_list, null, false);
            Intent intent = getIntent();
            // The intent's "title" extra wins; without it the default record list title is used.
            if (intent.getStringExtra("title") != null) {
                titleText.setText(intent.getStringExtra("title"));
            } else {
                titleText.setText(getResources().getString(R.string.record_list_title));
            }
            // Inserted as the first child of contentFrame.
            contentFrame.addView(inflate, 0);
            // This screen exposes only the home button and never the drawer.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            homeButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));
            }
            this.recordList = findViewById(R.id.record_list);
            this.refreshLayout = findViewById(R.id.refresh_layout);
            ImageView noDataImage = findViewById(R.id.no_data_image);
            this.noDataLayout = findViewById(R.id.no_data_layout);
            boolean available;
            try {
                // The Boolean returned here becomes dialogEnabled.
                long threadTime = SystemClock.currentThreadTimeMillis();
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                available = (Boolean) ((Class<?>) ClassResolver.resolve(63 - (threadTime < -1 ? -1 : threadTime == -1 ? 0 : 1), 4 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), (char) (KeyEvent.normalizeMetaState(0) + 44058))).getMethod("write", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                // Report the reflected method's own failure rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialogEnabled = available;
            this.useDialog = getResources().getBoolean(R.bool.use_custom_dialog);
            Dialog loadingDialog;
            try {
                // One custom loading dialog is created here and reused; the task shows and
                // dismisses it on every load.
                loadingDialog = (Dialog) ((Class<?>) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 62, 4 - Color.argb(0, 0, 0, 0), (char) (44058 - (ViewConfiguration.getScrollBarSize() >> 8)))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialog = loadingDialog;
            // The no-data image is made square at half the screen width, e.g. a screenWidth of
            // 1080 gives 540 by 540.
            int i = (int) (((double) this.screenWidth) * 0.5d);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) noDataImage.getLayoutParams();
            layoutParams.width = i;
            layoutParams.height = i;
            noDataImage.setLayoutParams(layoutParams);
            this.emptyRefreshLayout = findViewById(R.id.empty_refresh_layout);
            this.noDataText = findViewById(R.id.no_data_text);
            this.messageText = findViewById(R.id.message_text);
            // Both swipe containers route to onRefresh.
            this.refreshLayout.setOnRefreshListener(this);
            this.emptyRefreshLayout.setOnRefreshListener(this);
            this.refreshLayout.setEnabled(true);
            // The divider is added here; onPostExecute adds another only when the list has none.
            this.recordList.addItemDecoration(new ListDivider(this));
            // The third entry of record_period is the page limit, next to the unit and amount that
            // getStartDate reads from the first two; a non-numeric value throws
            // NumberFormatException, which escapes through sneakyThrow.
            this.maxPage = Integer.parseInt(getResources().getStringArray(R.array.record_period)[2]);
            this.startDate = getStartDate(this.page);
            // Going home clears the menu selection and starts the home activity by action name,
            // asking it to clear its adapter object.
            homeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BaseActivity.selectedMenuItem = -1;
                    String packageName = RecordListActivity.this.getPackageName();
                    Intent intent = new Intent(packageName + ".HomeActivity");
                    intent.putExtra("IsNeedToClearAdapterObject", true);
                    RecordListActivity.this.startActivity(intent);
                }
            });
            // Because loadTask is set here, the onResume that follows onCreate sees a running task
            // and starts no second load.
            this.loadTask = new LoadRecordsTask(this.startDate).execute(new Void[0]);
            this.recordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                    super.onScrollStateChanged(recyclerView, i);
                    // The adapter is read before checking for null, so this runs only once a list
                    // is shown.
                    if (RecordListActivity.this.recordList.getAdapter().getItemCount() != 0) {
                        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        int itemCount = RecordListActivity.this.recordList.getAdapter().getItemCount();
                        int i2 = itemCount - 1;
                        // A next page is requested only when scrolling has come to rest (state 0
                        // is idle), the last item is visible, page is still within maxPage and no
                        // load is running; e.g. 10 items with position 9 visible, page 2 and
                        // maxPage 3 starts a load.
                        if (RecordListActivity.this.page <= RecordListActivity.this.maxPage && i == 0 && lastVisible >= i2 && RecordListActivity.this.loadTask == null) {
                            RecordListActivity recordListActivity = RecordListActivity.this;
                            recordListActivity.lastIndex = i2;
                            recordListActivity.reloadPending = true;
                            recordListActivity.loadNextPage();
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                    super.onScrolled(recyclerView, i, i2);
                }
            });
            String string = getResources().getString(R.string.font_path);
            AssetManager assets = getResources().getAssets();
            // An empty font_path keeps the default typefaces.
            if (!TextUtils.isEmpty(string)) {
                try {
                    // The asset is opened first only to test that it exists; a missing file throws
                    // IOException, which is printed and leaves the default fonts in place.
                    InputStream fontStream = assets.open(string);
                    if (fontStream != null) {
                        fontStream.close();
                        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), string);
                        titleText.setTypeface(createFromAsset);
                        this.messageText.setTypeface(createFromAsset);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * One background load for the date given at construction; a new instance is made for every
     * load.
     */
    class LoadRecordsTask extends AsyncTask<Void, Void, Object> {
        String date;
        /**
         * Returned unchanged by doInBackground when the static session field is null.
         */
        RecordResponse result = new RecordResponse();

        LoadRecordsTask(String str) {
            this.date = str;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = RecordListActivity.this.getApplicationContext();
                boolean available;
                try {
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    available = (Boolean) ((Class<?>) ClassResolver.resolve(62 + View.combineMeasuredStates(0, 0), 4 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) ((elapsed < 0 ? -1 : elapsed == 0 ? 0 : 1) + 44057))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, new Object[]{applicationContext});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the reflected check returns false, the no_connection text is shown through
                // another reflected call and the task is cancelled, so onCancelled runs instead of
                // onPostExecute.
                if (!available) {
                    RecordListActivity recordListActivity = RecordListActivity.this;
                    String string = recordListActivity.getResources().getString(R.string.no_connection);
                    try {
                        ((Class<?>) ClassResolver.resolve(62 - TextUtils.indexOf("", "", 0), 4 - Color.alpha(0), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44058))).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, new Object[]{recordListActivity, string, true});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                } else if (RecordListActivity.this.useDialog && RecordListActivity.this.dialogEnabled && !RecordListActivity.this.refreshLayout.isRefreshing()) {
                    RecordListActivity.this.dialog.show();
                } else if (RecordListActivity.this.progressDialog == null && !RecordListActivity.this.refreshLayout.isRefreshing()) {
                    RecordListActivity recordListActivity2 = RecordListActivity.this;
                    int i = R.string.loading;
                    ProgressDialog loadingDialog;
                    try {
                        long uptime = SystemClock.uptimeMillis();
                        loadingDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 62, 4 - TextUtils.indexOf("", "", 0, 0), (char) ((uptime < 0 ? -1 : uptime == 0 ? 0 : 1) + 44057))).getMethod("RemoteActionCompatParcelizer", Context.class, Integer.TYPE, Integer.TYPE, AsyncTask.class).invoke(null, new Object[]{recordListActivity2, Integer.valueOf(i), Integer.valueOf(i), this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    recordListActivity2.progressDialog = loadingDialog;
                    RecordListActivity.this.progressDialog.show();
                    // Non-cancelable, so it goes away only through onPostExecute, onCancelled or
                    // onLoadFailed.
                    RecordListActivity.this.progressDialog.setCancelable(false);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RecordListActivity.this.refreshLayout.isRefreshing()) {
                RecordListActivity.this.refreshLayout.setRefreshing(false);
            }
            if (RecordListActivity.this.useDialog && RecordListActivity.this.dialogEnabled) {
                RecordListActivity.this.dialog.dismiss();
            } else if (RecordListActivity.this.progressDialog != null) {
                if (RecordListActivity.this.progressDialog.isShowing()) {
                    RecordListActivity.this.progressDialog.dismiss();
                }
                RecordListActivity.this.progressDialog = null;
            }
            RecordListActivity.this.emptyRefreshLayout.setRefreshing(false);
            RecordListActivity.this.reloadPending = false;
            RecordListActivity.this.loadTask = null;
        }

        @Override
        protected Object doInBackground(Void... voidArr) {
            try {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Without a stored session no fetch is made and the empty default result is
                // returned.
                if (((Class<?>) ClassResolver.resolve(62 + View.MeasureSpec.getSize(0), 4 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (44059 - (zoomTimeout < 0 ? -1 : zoomTimeout == 0 ? 0 : 1)))).getField("setHideOnContentScrollEnabled").get(null) != null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    this.result = ((SessionClient) ((Class<?>) ClassResolver.resolve(62 - (ViewConfiguration.getFadingEdgeLength() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 4, (char) ((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 44058))).getField("setHideOnContentScrollEnabled").get(null)).fetchRecords(RecordListActivity.this.getApplicationContext(), this.date);
                }
            } catch (ServiceException e) {
                return e;
            } catch (Exception e2) {
                return e2;
            }
            return this.result;
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            if (RecordListActivity.this.useDialog && RecordListActivity.this.dialogEnabled) {
                RecordListActivity.this.dialog.dismiss();
            } else if (RecordListActivity.this.progressDialog != null) {
                if (RecordListActivity.this.progressDialog.isShowing()) {
                    RecordListActivity.this.progressDialog.dismiss();
                }
                RecordListActivity.this.progressDialog = null;
            }
            // An IOException ends handling here after onLoadFailed.
            if (obj instanceof IOException) {
                RecordListActivity.this.onLoadFailed();
                return;
            }
            if (obj instanceof ServiceException) {
                RecordListActivity.this.onLoadFailed();
            } else if (obj instanceof Exception) {
                RecordListActivity.this.onLoadFailed();
            }
            // An ErrorResponse result is treated as a failure and ends handling here.
            if (obj instanceof ErrorResponse) {
                RecordListActivity.this.onLoadFailed();
                return;
            }
            // Spinners are stopped and loadTask is cleared before the result is processed, so a
            // new load may start while the list is being rebuilt.
            if (RecordListActivity.this.refreshLayout.isRefreshing()) {
                RecordListActivity.this.refreshLayout.setRefreshing(false);
            }
            RecordListActivity.this.emptyRefreshLayout.setRefreshing(false);
            RecordListActivity.this.loadTask = null;
            if (obj != null) {
                try {
                    RecordListActivity.this.records = (RecordResponse) obj;
                    // An empty response shows the no-data view and moves pull-to-refresh onto
                    // emptyRefreshLayout; this branch returns before page is incremented.
                    if (RecordListActivity.this.records == null || RecordListActivity.this.records.getRecords().size() <= 0) {
                        RecordListActivity.this.refreshLayout.setVisibility(View.GONE);
                        RecordListActivity.this.refreshLayout.setEnabled(false);
                        RecordListActivity.this.emptyRefreshLayout.setEnabled(true);
                        RecordListActivity.this.noDataLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    RecordListActivity.this.emptyRefreshLayout.setVisibility(View.GONE);
                    RecordListActivity.this.refreshLayout.setVisibility(View.VISIBLE);
                    RecordListActivity.this.noDataText.setVisibility(View.GONE);
                    RecordListActivity.this.noDataLayout.setVisibility(View.GONE);
                    RecordListActivity.this.recordList.setVisibility(View.VISIBLE);
                    RecordListActivity.this.emptyRefreshLayout.setEnabled(false);
                    RecordListActivity.this.refreshLayout.setEnabled(true);
                    List<RecordGroup> groups = RecordListActivity.this.records.getRecords();
                    // Sorts the response's own list in place with RecordGroupComparator.
                    Collections.sort(groups, new RecordGroupComparator());
                    // Only groups with a non-null, non-empty item list are kept; e.g. groups with
                    // 3, 0 and null items leave just the first.
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < groups.size(); i++) {
                        if (groups.get(i).getItems() != null && groups.get(i).getItems().size() > 0) {
                            arrayList.add(groups.get(i));
                        }
                    }
                    RecordListActivity.this.records.setRecords((List) arrayList);
                    // Maps category id to name for the adapter; a repeated id keeps the name that
                    // comes last.
                    HashMap hashMap = new HashMap();
                    for (int i2 = 0; i2 < RecordListActivity.this.records.getCategories().size(); i2++) {
                        hashMap.put(RecordListActivity.this.records.getCategories().get(i2).getId(), RecordListActivity.this.records.getCategories().get(i2).getName());
                    }
                    // For the first page the list gets a new layout manager and adapter; the
                    // divider check stops a second divider, since onCreate already added one.
                    if (RecordListActivity.this.page == 1) {
                        if (arrayList.size() > 0) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RecordListActivity.this.getApplicationContext());
                            RecordListActivity.this.recordList.setLayoutManager(linearLayoutManager);
                            RecordListActivity.this.adapter = new RecordGroupAdapter(RecordListActivity.this.getApplicationContext(), RecordListActivity.this.records, (Map<Long, String>) hashMap);
                            if (RecordListActivity.this.recordList.getItemDecorationCount() == 0) {
                                RecordListActivity.this.recordList.addItemDecoration(new ListDivider(RecordListActivity.this.getApplicationContext()));
                            }
                            RecordListActivity.this.recordList.setAdapter(RecordListActivity.this.adapter);
                            RecordListActivity.this.adapter.refresh();
                        } else {
                            RecordListActivity.this.refreshLayout.setVisibility(View.GONE);
                            RecordListActivity.this.refreshLayout.setEnabled(false);
                            RecordListActivity.this.emptyRefreshLayout.setEnabled(true);
                            RecordListActivity.this.noDataLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (arrayList.size() > 0) {
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(RecordListActivity.this.getApplicationContext());
                        RecordListActivity.this.recordList.setLayoutManager(linearLayoutManager2);
                        RecordListActivity.this.adapter = new RecordGroupAdapter(RecordListActivity.this.getApplicationContext(), RecordListActivity.this.records, (Map<Long, String>) hashMap);
                        RecordListActivity.this.recordList.scrollToPosition(RecordListActivity.this.lastIndex);
                        RecordListActivity.this.recordList.setAdapter(RecordListActivity.this.adapter);
                        RecordListActivity.this.adapter.refresh();
                    } else {
                        RecordListActivity.this.refreshLayout.setVisibility(View.GONE);
                        RecordListActivity.this.refreshLayout.setEnabled(false);
                        RecordListActivity.this.emptyRefreshLayout.setEnabled(true);
                        RecordListActivity.this.noDataLayout.setVisibility(View.VISIBLE);
                    }
                    // Reached whenever the raw response had groups, so page advances even if
                    // filtering left none.
                    RecordListActivity.this.reloadPending = false;
                    RecordListActivity.this.page++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads the window for the current page; e.g. with a monthly period of 1, page 2 starts two
     * months back.
     */
    private void loadNextPage() {
        this.loadTask = new LoadRecordsTask(getStartDate(this.page)).execute(new Void[0]);
    }

    @Override
    public void onRefresh() {
        this.refreshLayout.setRefreshing(true);
        if (this.loadTask == null) {
            // Reloads from page 1 with the date computed in onCreate.
            Log.e("getCurrentDate", this.startDate);
            this.page = 1;
            this.loadTask = new LoadRecordsTask(this.startDate).execute(new Void[0]);
        }
    }

    /**
     * Runs three integrity checks, then returns today minus the configured period as yyyy-MM-dd;
     * record_period holds the unit in its first entry and the amount in its second.
     */
    private String getStartDate(int pageNumber) {
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
            ContextCheckResult contextCheck = IntegrityChecker.checkContext(getBaseContext().getApplicationContext(), pageNumber, 0);
            if (contextCheck.getActual() != contextCheck.getExpected()) {
                TamperEvent event = new TamperEvent(contextCheck.getActual(), contextCheck.getExpected(), 2);
                TamperReporter.log(-2094540647, event);
                TamperReporter.dispatch(-2094540647, event);
            }
        }
        if (!(getBaseContext() == null || getBaseContext().getApplicationContext() == null)) {
            CheckResult applicationCheck = IntegrityChecker.checkApplication(getBaseContext().getApplicationContext(), -2094540647);
            if (applicationCheck.getActual() != applicationCheck.getExpected()) {
                TamperEvent event = new TamperEvent(applicationCheck.getActual(), applicationCheck.getExpected(), 512);
                TamperReporter.log(-2094540647, event);
                TamperReporter.dispatch(-2094540647, event);
            }
        }
        CheckResult environmentCheck = IntegrityChecker.checkEnvironment(0);
        if (environmentCheck.getActual() != environmentCheck.getExpected()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(environmentCheck.getDetail());
            TamperEvent event = new TamperEvent(environmentCheck.getActual(), environmentCheck.getExpected(), 16, arrayList);
            TamperReporter.log(-2094540647, event);
            TamperReporter.dispatch(-2094540647, event);
        }
        Calendar instance = Calendar.getInstance();
        String[] stringArray = getResources().getStringArray(R.array.record_period);
        if (stringArray[0].contains("month")) {
            // Only the month unit scales with the page number: an amount of 3 on page 2 goes back
            // 6 months.
            instance.add(2, -(pageNumber * Integer.parseInt(stringArray[1])));
        } else if (stringArray[0].contains("year")) {
            // Year and day units ignore pageNumber, so every page gets the same date.
            instance.add(1, -Integer.parseInt(stringArray[1]));
        } else {
            instance.add(5, -Integer.parseInt(stringArray[1]));
        }
        // The formatter uses the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
    }

    /**
     * Shared failure path: dismisses whichever loading indicator is in use, stops both spinners
     * and clears loadTask; page is left unchanged.
     */
    public void onLoadFailed() {
        if (this.useDialog && this.dialogEnabled) {
            this.dialog.dismiss();
        } else {
            ProgressDialog progressDialog2 = this.progressDialog;
            if (progressDialog2 != null) {
                // Unlike onCancelled and onPostExecute, this dismisses without first checking
                // isShowing.
                progressDialog2.dismiss();
                this.progressDialog = null;
            }
        }
        this.refreshLayout.setRefreshing(false);
        this.emptyRefreshLayout.setRefreshing(false);
        this.loadTask = null;
    }

    /**
     * Every return to the screen reloads from page 1 unless a load is already running.
     */
    public void onResume() {
        super.onResume();
        if (this.loadTask == null) {
            Log.e("getCurrentDate", this.startDate);
            this.page = 1;
            this.loadTask = new LoadRecordsTask(this.startDate).execute(new Void[0]);
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            // Stores the static session under the key that onCreate reads back, and does so before
            // super saves its own state.
            bundle.putSerializable(BundleKeys.SESSION, (Serializable) ((Class<?>) ClassResolver.resolve(61 - ExpandableListView.getPackedPositionChild(0L), (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 4, (char) (KeyEvent.keyCodeFromString("") + 44058))).getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(bundle);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void onBackPressed() {
        // Clears the menu selection after going back, as the home button does.
        super.onBackPressed();
        selectedMenuItem = -1;
    }

    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public Context getBaseContext() {
        return super.getBaseContext();
    }

    public Resources getResources() {
        return super.getResources();
    }

    public void onPause() {
        // Package and environment checks run before super.onPause; a mismatch is only logged and
        // dispatched, and the pause goes ahead.
        if (!(getBaseContext() == null || getBaseContext().getApplicationContext() == null)) {
            CheckResult packageCheck = IntegrityChecker.checkPackage(getBaseContext().getApplicationContext(), 0);
            if (packageCheck.getActual() != packageCheck.getExpected()) {
                TamperEvent event = new TamperEvent(packageCheck.getActual(), packageCheck.getExpected(), 4);
                TamperReporter.log(1149872363, event);
                TamperReporter.dispatch(1149872363, event);
            }
        }
        CheckResult environmentCheck = IntegrityChecker.checkEnvironment(0);
        if (environmentCheck.getActual() != environmentCheck.getExpected()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(environmentCheck.getDetail());
            TamperEvent event = new TamperEvent(environmentCheck.getActual(), environmentCheck.getExpected(), 16, arrayList);
            TamperReporter.log(1149872363, event);
            TamperReporter.dispatch(1149872363, event);
        }
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
