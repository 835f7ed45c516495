/*
 * A queued lifecycle step that reports level 4 and, when executed, calls onStart on the delegate
 * it is given.
 */
package o;

/**
 * The queued start of the delegate (level 4).
 */
final class StartAction implements LifecycleDelegate.PendingAction {
    StartAction(LifecycleDelegate<?> helper) {
    }

    @Override
    public int getState() {
        return 4;
    }

    @Override
    public void execute(com.google.android.gms.dynamic.LifecycleDelegate delegate) {
        delegate.onStart();
    }
}
