/*
 * Wraps one activity so callers can ask whether it is a support FragmentActivity and start
 * activities for a result through it.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Wraps an activity and tells a framework activity from a support (FragmentActivity) one.
 */
public class ActivityHost {
    private final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }

    /**
     * This is also true for a null activity, since instanceof is false for null.
     */
    public boolean isFrameworkActivity() {
        return !isSupportActivity();
    }

    public boolean isSupportActivity() {
        return activity instanceof FragmentActivity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Throws ClassCastException unless isSupportActivity is true, so check that first.
     */
    public FragmentActivity getSupportActivity() {
        return (FragmentActivity) activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
