/*
 * Shows a screen with a heading, label, subtitle, icon and a tappable number, and tapping the
 * number opens a tel: URI through a VIEW intent. onCreate first compares stored and current
 * versions from VersionStore and logs any mismatch to Logger. It then runs the parent setup and
 * restores or creates a value held in a static field reached by reflection. Only after that does
 * it inflate the layout and call setupActionBar, bindViews, loadTypefaces and callReflective, in
 * that order. loadTypefaces and callReflective read view fields that bindViews assigns, so they
 * must run after it. Checked exceptions from the reflective calls are rethrown unwrapped through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Relies on inherited fields (progressView, drawerLayout, contentView, headerView, screenWidth,
 * screenHeight, requestCode) as well as its own views, and handles clicks on both the number and
 * the back control.
 */
public class DialActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The four view fields stay null until bindViews assigns them from the inflated layout.
     */
    private ImageView iconView;
    private TextView labelView;
    private TextView numberView;
    private TextView subtitleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Context baseContext = getBaseContext();
            // The version check is skipped entirely when no application context is available yet.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // On a version mismatch a LogEntry is built, then recorded and flushed under the
                // same key; the second block below does the same but also attaches two formatted
                // lists.
                Snapshot snapshot = VersionStore.openSnapshot(appContext, 1412200639);
                int current = snapshot.currentVersion();
                int stored = snapshot.storedVersion();
                if (stored != current) {
                    LogEntry entry = new LogEntry(stored, current, 512);
                    Logger.record(1412200639, entry);
                    Logger.flush(1412200639, entry);
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (appContext2 != null) {
                // The second argument is the number of files in the app's private files directory.
                HistoryRecord history = VersionStore.openHistory(appContext2, appContext2.fileList().length);
                int current = history.currentVersion();
                int stored = history.storedVersion();
                if (stored != current) {
                    // For added ["x", "y"] the first list element becomes "(x, y)"; a null list
                    // gives "()", the same as an empty one.
                    List arrayList2 = new ArrayList<>();
                    // Join each list as "(a, b, c)".
                    String added;
                    if (history.added() != null) {
                        Iterator iterator = history.added().iterator();
                        added = "";
                        while (iterator.hasNext()) {
                            added = added + (String) iterator.next();
                            if (iterator.hasNext()) {
                                added = added + ", ";
                            }
                        }
                    } else {
                        added = "";
                    }
                    arrayList2.add("(" + added + ")");
                    String removed;
                    if (history.removed() != null) {
                        Iterator iterator = history.removed().iterator();
                        removed = "";
                        while (iterator.hasNext()) {
                            removed = removed + (String) iterator.next();
                            if (iterator.hasNext()) {
                                removed = removed + ", ";
                            }
                        }
                    } else {
                        removed = "";
                    }
                    arrayList2.add("(" + removed + ")");
                    LogEntry entry = new LogEntry(stored, current, 8, arrayList2);
                    Logger.record(1412200639, entry);
                    Logger.flush(1412200639, entry);
                }
            }
            // The parent onCreate runs after both version checks and before the static state is
            // restored.
            super.onCreate(savedInstanceState);
            // Restore the shared static field from the saved state, or create it when still empty.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SESSION)) {
                // The value under StateKeys.SESSION must be a SessionClient, or this cast throws
                // ClassCastException.
                SessionClient state = (SessionClient) savedInstanceState.getSerializable(StateKeys.SESSION);
                // The class is found by ClassLookup.forName from three computed arguments, and the
                // restored value is written into its static field setHideOnContentScrollEnabled;
                // set(null, ...) works only because that field is static.
                int i = 61 - MotionEvent.axisFromString("");
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassLookup.forName(i,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4,
                        (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 44057)))
                        .getField("setHideOnContentScrollEnabled").set(null, state);
            }
            // Runs whether or not state was restored, so a restored value is kept and only a
            // still-null field gets a newly created one.
            if (((java.lang.Class) ClassLookup.forName(62 - KeyEvent.getDeadChar(0, 0),
                    4 - (android.os.Process.myPid() >> 22),
                    (char) (44058 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                java.lang.Object created;
                try {
                    // The static method RatingCompat receives this activity as its Context
                    // argument, and its return value is what gets stored in the field.
                    java.lang.Object[] args = {this};
                    int i = 61 - ExpandableListView.getPackedPositionChild(0L);
                    int i1 = TextUtils.indexOf("", "") + 4;
                    long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    created = ((java.lang.Class) ClassLookup.forName(i, i1,
                            (char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 44057)))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception; a failure with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassLookup.forName((fraction > 0.0F ? 1
                        : fraction == 0.0F ? 0 : -1) + 62, TextUtils.lastIndexOf("", '0') + 5,
                        (char) (44058 - (android.os.Process.myPid() >> 22)))).getField("setHideOnContentScrollEnabled")
                        .set(null, created);
            }
            // The layout must be set before bindViews, because findViewById returns null for views
            // that are not inflated.
            setContentView(R.layout.activity_dial);
            setupActionBar();
            bindViews();
            loadTypefaces();
            callReflective();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes numberView, the number button label, "button" and false to a static method with
     * parameters (View, String, String, boolean) on a looked-up class.
     */
    private void callReflective() {
        try {
            TextView view = this.numberView;
            String label = getResources().getString(R.string.number_button_label);
            try {
                // The array positions must line up with the parameter types given to getMethod, or
                // invoke throws IllegalArgumentException.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = label;
                args[0] = view;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassLookup.forName(63
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4,
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
                // Returns right after a successful call; any failure goes through the catch below
                // and out via sneakyThrow.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The action bar is colored only when one exists; the progress view, drawer lock mode and
     * content view are set regardless.
     */
    private void setupActionBar() {
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }
        this.progressView.setVisibility(View.GONE);
        this.drawerLayout.setDrawerLockMode(1);
        this.contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Font asset paths come from string resources: the primary font goes to numberView and
     * headerView, the secondary to labelView and subtitleView.
     */
    private void loadTypefaces() {
        // This version check does not depend on the activity; a mismatch is logged with the
        // snapshot's latest entry.
        Snapshot snapshot = VersionStore.openSnapshot(0);
        int current = snapshot.currentVersion();
        int stored = snapshot.storedVersion();
        if (stored != current) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(snapshot.latestEntry());
            LogEntry entry = new LogEntry(stored, current, 16, arrayList);
            Logger.record(476735050, entry);
            Logger.flush(476735050, entry);
        }
        String string = getResources().getString(R.string.primary_font);
        String string2 = getResources().getString(R.string.secondary_font);
        // An empty resource name skips that pair of views, and a failed asset load only prints a
        // stack trace and leaves the default typeface.
        if (!TextUtils.isEmpty(string)) {
            try {
                Typeface createFromAsset = Typeface.createFromAsset(getAssets(), string);
                this.numberView.setTypeface(createFromAsset);
                this.headerView.setTypeface(createFromAsset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(string2)) {
            try {
                Typeface createFromAsset2 = Typeface.createFromAsset(getAssets(), string2);
                this.labelView.setTypeface(createFromAsset2);
                this.subtitleView.setTypeface(createFromAsset2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    private void bindViews() {
        Snapshot snapshot = VersionStore.openSnapshot(0);
        int current = snapshot.currentVersion();
        int stored = snapshot.storedVersion();
        if (stored != current) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(snapshot.latestEntry());
            LogEntry entry = new LogEntry(stored, current, 16, arrayList);
            Logger.record(-1508354864, entry);
            Logger.flush(-1508354864, entry);
        }
        // Sizes are fractions of the screen: with a 1080 by 1920 screen, i and i2 are 378, i3 is
        // 108, i4 is 10 and i5 is 20.
        int i = (int) (this.screenWidth * 0.35d);
        int i2 = (int) (this.screenWidth * 0.35d);
        int i3 = (int) (this.screenWidth * 0.1d);
        int i4 = (int) (this.screenWidth * 0.0099d);
        int i5 = (int) (this.screenHeight * 0.0109d);
        // These four lookups must come before the layout-parameter changes below, which read the
        // fields they set.
        this.labelView = findViewById(R.id.label);
        this.subtitleView = findViewById(R.id.subtitle);
        this.numberView = findViewById(R.id.number);
        this.iconView = findViewById(R.id.icon);
        // Both the number and the content view route clicks to onClick, which acts only on the
        // number and back ids.
        this.numberView.setOnClickListener(this);
        this.contentView.setOnClickListener(this);
        // The casts assume each view's parent is a LinearLayout or a RelativeLayout as written; a
        // different parent type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.labelView.getLayoutParams();
        // The height-based i5 sets the left and right margins and the width-based i4 the top and
        // bottom, so with the example screen the label gets 40, 20, 40, 0.
        layoutParams.setMargins(i5 * 2, i4 * 2, i5 * 2, 0);
        this.labelView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.subtitleView.getLayoutParams();
        layoutParams2.setMargins(i5 * 4, i4 * 4, i5 * 4, 0);
        this.subtitleView.setLayoutParams(layoutParams2);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.numberView.getLayoutParams();
        layoutParams3.setMargins(i5 * 3, 0, i5 * 3, i4 * 3);
        layoutParams3.height = i3;
        this.numberView.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.iconView.getLayoutParams();
        layoutParams4.setMargins(0, i4 * 5, 0, 0);
        layoutParams4.width = i;
        layoutParams4.height = i2;
        this.iconView.setLayoutParams(layoutParams4);
        // With no "title" extra in the starting intent, the header text is set to null.
        this.headerView.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.number) {
                String str = "tel:" + this.numberView.getText().toString().trim();
                // Whitespace-only or empty text shows a toast instead of starting the intent.
                if (this.numberView.getText().toString().trim().length() <= 0 || this.numberView.getText().toString() == null) {
                    Toast.makeText(getApplicationContext(), "Number not found", Toast.LENGTH_SHORT).show();
                } else {
                    // Text "  12345 " becomes the URI "tel:12345", which the VIEW action hands to
                    // a dialer rather than placing the call directly.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    startActivity(intent);
                }
            } else if (id == R.id.back) {
                // requestCode is set to -1 before this activity is passed to the static
                // IconCompatParcelizer method.
                this.requestCode = -1;
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassLookup.forName(62 - (android.os.Process.myPid() >> 22),
                            View.resolveSize(0, 0) + 4, (char) (44058 - TextUtils.getTrimmedLength(""))))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides only delegate to the parent and add no behavior.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
