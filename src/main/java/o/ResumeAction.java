/*
 * getState reports 5 as this action's level, and execute calls onResume on the Play services
 * delegate it is handed.
 */
package o;

/**
 * The queued resume of the delegate (level 5).
 */
final class ResumeAction implements LifecycleDelegate.PendingAction {
    ResumeAction(LifecycleDelegate<?> helper) {
    }

    @Override
    public int getState() {
        return 5;
    }

    @Override
    public void execute(com.google.android.gms.dynamic.LifecycleDelegate delegate) {
        delegate.onResume();
    }
}
