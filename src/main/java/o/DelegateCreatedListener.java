package o;

import com.google.android.gms.dynamic.OnDelegateCreatedListener;

/**
 * Hands the new delegate to the helper and runs the actions queued while there was none.
 */
final class DelegateCreatedListener<T extends com.google.android.gms.dynamic.LifecycleDelegate> implements OnDelegateCreatedListener<T> {
    private final LifecycleDelegate<T> helper;

    DelegateCreatedListener(LifecycleDelegate<T> helper) {
        this.helper = helper;
    }

    @Override
    public void onDelegateCreated(T delegate) {
        helper.delegate = delegate;
        for (LifecycleDelegate.PendingAction action : helper.pendingCallbacks) {
            action.execute(delegate);
        }
        helper.pendingCallbacks.clear();
        LifecycleDelegate.clearSavedState(helper, null);
    }
}
