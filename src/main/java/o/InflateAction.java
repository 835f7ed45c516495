/*
 * Records the activity, options and saved state of an inflate call so the call can be replayed on
 * a delegate later. getState reports level 0, and execute hands the three stored values unchanged
 * to the delegate's onInflate.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

/**
 * The queued inflate of the delegate (level 0).
 */
final class InflateAction implements LifecycleDelegate.PendingAction {
    private final Activity activity;
    private final Bundle options;
    private final Bundle savedInstanceState;

    InflateAction(LifecycleDelegate<?> helper, Activity activity, Bundle options, Bundle savedInstanceState) {
        this.activity = activity;
        this.options = options;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public void execute(com.google.android.gms.dynamic.LifecycleDelegate delegate) {
        delegate.onInflate(activity, options, savedInstanceState);
    }
}
