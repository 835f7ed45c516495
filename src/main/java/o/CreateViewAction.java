/*
 * Queued view creation at level 2. execute asks the delegate for its view with the stored
 * inflater, container and saved state, then makes that view the frame's only child.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The queued view creation of the delegate (level 2): its view replaces what the frame shows.
 */
final class CreateViewAction implements LifecycleDelegate.PendingAction {
    private final FrameLayout frame;
    private final LayoutInflater inflater;
    private final ViewGroup container;
    private final Bundle savedInstanceState;

    CreateViewAction(LifecycleDelegate<?> helper, FrameLayout frame, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        this.frame = frame;
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getState() {
        return 2;
    }

    @Override
    public void execute(com.google.android.gms.dynamic.LifecycleDelegate delegate) {
        // Clearing first means a repeated run leaves one delegate view in the frame rather than
        // stacking them.
        frame.removeAllViews();
        // addView throws IllegalStateException if the returned view already has a parent.
        frame.addView(delegate.onCreateView(inflater, container, savedInstanceState));
    }
}
