/*
 * Runs the order timer for a HomeActivity and keeps the activity's timer state, stored flag and
 * views in step with it. Each tick marks the timer as running, shows the timer message, works out
 * the remaining time in minutes (or seconds under one minute), saves it and refreshes the views.
 * In check-in mode each tick also turns "PBMCheckinEnable" on and passes the store, message and
 * remaining time on. On finish it clears the running state, stops and refreshes the timer, and
 * clears the store's tracker entry. In check-in mode it then may turn "PBMCheckinEnable" off,
 * depending on "IsOtherStoreCheckedIn". Exceptions from the reflective calls escape through
 * sneakyThrow as unchecked throws.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import common.ClassLookup;
import common.CoreR;
import common.R;
import o.Store;
import common.StoreSessionTracker;

class HomeActivity$18 extends CountDownTimer {
    /**
     * The activity whose timer fields, preferences and views this timer reads and writes; set once
     * in the constructor.
     */
    final HomeActivity activity;

    /**
     * The two longs go straight to CountDownTimer: the total duration and the tick interval, both
     * in milliseconds.
     */
    HomeActivity$18(final HomeActivity activity, long l, long l1) {
        super(l, l1);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Any throwable from the steps below, checked or not, is rethrown through sneakyThrow at
        // the end.
        try {
            activity.timerRunning = false;
            activity.timerStatusText = "";
            // Helper classes are resolved at runtime through ClassLookup and called reflectively
            try {
                ((Class) ClassLookup.find((byte) KeyEvent.getModifierMetaStateMask() + 59,
                        ExpandableListView.getPackedPositionChild(0L) + 5,
                        (char) (4049 - (ViewConfiguration.getTouchSlop() >> 8)))).getMethod("MediaMetadataCompat", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target method, so its cause is
                // rethrown to surface the real failure; a throwable with no cause, such as a
                // failed lookup, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores false under IsTimerRunning so the saved flag agrees with timerRunning, which
            // onTick sets back to true on every tick.
            activity.timerPreferences.putBoolean("IsTimerRunning", false);
            activity.onTimerStopped();
            activity.refreshTimerViews();
            // The tracker comes from a static field read by reflection; clear runs even when the
            // store code is empty, because the emptiness check below guards only the find and read
            // steps. selectedStore must not be null here.
            StoreSessionTracker tracker = (StoreSessionTracker) ((Class) ClassLookup.find(62
                    - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777220,
                    (char) (44058 - TextUtils.getTrimmedLength("")))).getField("setHideOnContentScrollEnabled")
                    .get(null);
            tracker.clear(activity, activity.selectedStore.getCode());
            if (!TextUtils.isEmpty(activity.selectedStore.getCode())) {
                float minVolume = AudioTrack.getMinVolume();
                StoreSessionTracker storeTracker = (StoreSessionTracker) ((Class) ClassLookup.find((minVolume > 0.0F
                        ? 1 : minVolume == 0.0F ? 0 : -1) + 62, 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (-16733158 - Color.rgb(0, 0, 0)))).getField("setHideOnContentScrollEnabled").get(null);
                // read runs only when find returns an entry for this store code; a null result
                // skips it.
                if (storeTracker.find(activity, activity.selectedStore.getCode()) != null) {
                    int i = 62 - Gravity.getAbsoluteGravity(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    StoreSessionTracker activeTracker = (StoreSessionTracker) ((Class) ClassLookup.find(i,
                            4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) (44057 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    activeTracker.read(activity, activity.selectedStore.getCode());
                }
            }
            // The check-in steps run only when orderMode equals "checkin", ignoring case;
            // orderMode must not be null.
            if (activity.orderMode.equalsIgnoreCase("checkin")) {
                Object otherStoreCheckedIn;
                try {
                    Object[] args = new Object[2];
                    args[1] = "IsOtherStoreCheckedIn";
                    args[0] = activity;
                    int i = Drawable.resolveOpacity(0, 0) + 62;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Looks up the value stored under "IsOtherStoreCheckedIn" for this activity; a
                    // null result means no value, which the default below treats as "false".
                    otherStoreCheckedIn = ((Class) ClassLookup.find(i,
                            5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (44058 - View.MeasureSpec.getMode(0))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Defaults to true, so a missing value turns check-in off.
                boolean disableCheckin = true;
                if (otherStoreCheckedIn != null) {
                    String checkedInValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "IsOtherStoreCheckedIn";
                        args[0] = activity;
                        checkedInValue = (String) ((Class) ClassLookup.find((byte) KeyEvent.getModifierMetaStateMask()
                                + 63, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                                (char) (Drawable.resolveOpacity(0, 0) + 44058)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only the text "false", in any case, turns check-in off; for example "FALSE"
                    // turns it off, while "true" or any other text leaves it as it is.
                    disableCheckin = checkedInValue.equalsIgnoreCase("false");
                }
                if (disableCheckin) {
                    // Passed as a boxed Boolean because the method is looked up with Boolean.class
                    // as its third parameter type.
                    Boolean enabled = false;
                    try {
                        Object[] args = new Object[3];
                        args[2] = enabled;
                        args[1] = "PBMCheckinEnable";
                        args[0] = activity;
                        int i = 62 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassLookup.find(i,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44058)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Whatever the flag result was, the activity and the selected store are always
                // passed to this last reflective call in check-in mode.
                Store store = activity.selectedStore;
                try {
                    Object[] args = new Object[2];
                    args[1] = store;
                    args[0] = activity;
                    int i = 106 - AndroidCharacter.getMirror('0');
                    int i1 = TextUtils.indexOf("", '0') + 5;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassLookup.find(i, i1,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4048)))
                            .getMethod("IconCompatParcelizer", Activity.class, Store.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            // Throws the original throwable unchanged; the throw keyword lets the compiler see
            // that the method ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onTick(long l) {
        // Every tick redoes all of its work from scratch, so a tick holds no state over from the
        // previous one except the activity fields it sets.
        try {
            activity.timerRunning = true;
            activity.timerPreferences.putBoolean("IsTimerRunning", true);
            // True when the timer_message_flag resource is "0"; only in that case does the message
            // below appear in the built text.
            boolean equalsIgnoreCase = activity.getString(R.string.timer_message_flag).equalsIgnoreCase("0");
            // The message goes to showTimerMessage before the null check further down, so
            // showTimerMessage may receive null.
            String s2 = activity.timerMessageSource.getMessage();
            activity.showTimerMessage(s2);
            // toMinutes truncates. For example, 150000 ms gives 2 minutes, while 45000 ms gives 0
            // minutes, which switches to 45 seconds with the seconds suffix.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(l);
            String string = activity.getString(CoreR.string.timer_prefix);
            String string2 = activity.getString(CoreR.string.timer_minutes_suffix);
            // timerUnitLabel always holds the same suffix as string2, so the views that read it
            // match the unit picked here.
            activity.timerUnitLabel = activity.getString(CoreR.string.timer_minutes_suffix);
            if (minutes < 1) {
                minutes = TimeUnit.MILLISECONDS.toSeconds(l);
                string = activity.getString(CoreR.string.timer_prefix);
                string2 = activity.getString(CoreR.string.timer_seconds_suffix);
                activity.timerUnitLabel = activity.getString(CoreR.string.timer_seconds_suffix);
            }

            // A null or empty message becomes "", so the span below covers a zero-length string in
            // that case.
            s2 = TextUtils.isEmpty(s2) ? "" : s2;
            final TextView textView = new TextView(activity);
            final SpannableString spannableString = new SpannableString(s2);
            spannableString.setSpan(new RelativeSizeSpan(activity.getResources().getDimension(R.dimen.timer_message_text_size)), 0, spannableString.length(), 0);
            // The text reads: the title, a blank line, the message or nothing, a blank line, then
            // the prefix, the count and the suffix.
            textView.append(activity.getString(R.string.timer_title));
            textView.append("\n");
            textView.append("\n");
            // True when the flag is not "0"; the message is then replaced by an empty string.
            final Boolean equalsIgnoreCase2 = equalsIgnoreCase ^ true;
            final String s3 = "";
            CharSequence timerMessage = spannableString;
            if (Boolean.valueOf(equalsIgnoreCase2)) {
                timerMessage = s3;
            }
            textView.append(timerMessage);
            textView.append("\n");
            textView.append("\n");
            // "%2d" pads to a width of two, so 5 becomes " 5"; trim removes the pad here, giving
            // "5", while 12 stays "12".
            textView.append(string + String.format("%2d", minutes).trim() + string2);
            Log.e("OrderTimer", " Timer: " + String.format("%2d", minutes));
            // Unlike the built text, remainingTimeText keeps the pad, for example " 5", and it is
            // the value passed to write below.
            activity.remainingTimeText = String.format("%2d", minutes);
            activity.refreshTimerViews();
            // In check-in mode every tick turns "PBMCheckinEnable" on, the reverse of the off case
            // in onFinish.
            if (activity.orderMode.equalsIgnoreCase("checkin")) {
                Boolean enabled = true;
                try {
                    Object[] args = new Object[3];
                    args[2] = enabled;
                    args[1] = "PBMCheckinEnable";
                    args[0] = activity;
                    ((Class) ClassLookup.find(62 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44058)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Store store = activity.selectedStore;
                // The message is fetched again here and is not replaced when null, unlike s2
                // above.
                String message = activity.timerMessageSource.getMessage();
                String remainingTime = activity.remainingTimeText;
                try {
                    Object[] args = new Object[4];
                    args[3] = remainingTime;
                    args[2] = message;
                    args[1] = store;
                    args[0] = activity;
                    // Passes the activity, store, current message and padded remaining time, in
                    // that order, to a static write method.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassLookup.find(57
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                            (char) (4049 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                            .getMethod("write", Activity.class, Store.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            // Same rethrow as in onFinish, so a failed reflective call stops the rest of this
            // tick.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged and never actually returned.
        throw (T) thrown;
    }
}
