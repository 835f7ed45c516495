/*
 * getState reports level 1, and execute hands the stored saved state to the delegate's onCreate.
 * The saved state may be null and is passed on unchanged.
 */
package o;

import android.os.Bundle;

/**
 * The queued create of the delegate (level 1).
 */
final class CreateAction implements LifecycleDelegate.PendingAction {
    private final Bundle savedInstanceState;

    CreateAction(LifecycleDelegate<?> helper, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public void execute(com.google.android.gms.dynamic.LifecycleDelegate delegate) {
        delegate.onCreate(savedInstanceState);
    }
}
