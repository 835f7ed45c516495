/*
 * Forwards host lifecycle calls to a delegate that may not exist yet. While it is null, each
 * onCreate, onCreateView, onActivityCreated, onStart and onResume call is queued as a
 * PendingAction tagged with a state number. Bundles are merged into savedState, and createDelegate
 * is called again; once the delegate is set, calls go straight to it. Teardown calls made without
 * a delegate instead pop queued actions from the tail whose state reaches a threshold.
 */
package o;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.ConnectionErrorMessages;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class LifecycleDelegate<T extends com.google.android.gms.dynamic.LifecycleDelegate>
{
    private final OnDelegateCreatedListener<T> callbacks;
    /**
     * Never assigned in this class; every forwarding method branches on whether it is null.
     */
    T delegate;
    private Bundle savedState;
    /**
     * Created on the first queued action and kept in the order the calls arrived.
     */
    LinkedList<PendingAction> pendingCallbacks;
    
    public LifecycleDelegate() {
        this.callbacks = new DelegateCreatedListener<T>(this);
    }
    
    public T getDelegate() {
        return this.delegate;
    }
    
    /**
     * Pops only from the tail and stops at the first lower state: with states [1,5,2,5] and
     * threshold 4, only the last 5 goes, leaving [1,5,2].
     */
    private final void removePendingAtOrAbove(final int n) {
        while (!this.pendingCallbacks.isEmpty() && this.pendingCallbacks.getLast().getState() >= n) {
            this.pendingCallbacks.removeLast();
        }
    }
    
    /**
     * With a delegate, the action runs at once and the bundle is ignored. Without one, the first
     * bundle is cloned and later ones are merged over it, so a repeated key keeps the newest
     * value.
     */
    private final void addPending(final Bundle bundle, final PendingAction pendingAction) {
        if (this.delegate != null) {
            pendingAction.execute(this.delegate);
        }
        else {
            if (this.pendingCallbacks == null) {
                this.pendingCallbacks = new LinkedList<PendingAction>();
            }
            this.pendingCallbacks.add(pendingAction);
            if (bundle != null) {
                if (this.savedState == null) {
                    this.savedState = (Bundle)bundle.clone();
                }
                else {
                    this.savedState.putAll(bundle);
                }
            }
            this.createDelegate(this.callbacks);
        }
    }
    
    public void onActivityCreated(final Activity activity, final Bundle bundle, final Bundle bundle2) {
        this.addPending(bundle2, new InflateAction(this, activity, bundle, bundle2));
    }
    
    public void onCreate(final Bundle bundle) {
        this.addPending(bundle, new CreateAction(this, bundle));
    }
    
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        this.addPending(bundle, new CreateViewAction(this, frameLayout, layoutInflater, viewGroup, bundle));
        // Checked after addPending, so the error view is added only if the delegate is still
        // missing; the same frame is returned either way and is also held by the queued action.
        if (this.delegate == null) {
            this.onErrorLayout(frameLayout);
        }
        return frameLayout;
    }
    
    protected void onErrorLayout(final FrameLayout frameLayout) {
        createErrorView(frameLayout);
    }
    
    /**
     * Fills the frame with the Play services message for this device's availability code, plus a
     * resolution button only when an intent exists for that code.
     */
    public static void createErrorView(final FrameLayout frameLayout) {
        final GoogleApiAvailability source = GoogleApiAvailability.getInstance();
        final Context context = frameLayout.getContext();
        final int errorCode = source.isGooglePlayServicesAvailable(context);
        final String message = ConnectionErrorMessages.getErrorMessage(context, errorCode);
        final String buttonText = ConnectionErrorMessages.getErrorDialogButtonMessage(context, errorCode);
        final LinearLayout layout = new LinearLayout(frameLayout.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(layout);
        final TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(message);
        layout.addView(textView);
        final Intent intent = source.getErrorResolutionIntent(context, errorCode, null);
        if (intent != null) {
            final Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            button.setText(buttonText);
            layout.addView(button);
            button.setOnClickListener(new ErrorResolutionClickListener(context, intent));
        }
    }
    
    public void onStart() {
        this.addPending(null, new StartAction(this));
    }
    
    public void onResume() {
        this.addPending(null, new ResumeAction(this));
    }
    
    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        }
        else {
            // Thresholds across the teardown calls are pause 5, stop 4, destroyView 2 and destroy
            // 1, so each later step clears more of the queue.
            this.removePendingAtOrAbove(5);
        }
    }
    
    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        }
        else {
            this.removePendingAtOrAbove(4);
        }
    }
    
    public void onDestroyView() {
        if (this.delegate != null) {
            this.delegate.onDestroyView();
        }
        else {
            this.removePendingAtOrAbove(2);
        }
    }
    
    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        }
        else {
            this.removePendingAtOrAbove(1);
        }
    }
    
    /**
     * Without a delegate, the buffered bundles are copied into the caller's bundle; with neither,
     * the bundle is left untouched.
     */
    public void onSaveInstanceState(final Bundle bundle) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(bundle);
        }
        else if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }
    }
    
    /**
     * Unlike the other teardown calls, nothing is removed from the queue when no delegate exists.
     */
    public void onDetach() {
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }
    }
    
    // Drops the buffered saved state of the given helper.
    static Bundle clearSavedState(final LifecycleDelegate helper, final Bundle bundle) {
        helper.savedState = null;
        return null;
    }
    
    /**
     * Called each time an action is queued while the delegate is null, so an implementation can
     * see several calls before one is set.
     */
    protected abstract void createDelegate(final OnDelegateCreatedListener<T> callbacks);
    
    /**
     * getState gives the level that removePendingAtOrAbove compares; execute receives the delegate
     * when the action runs.
     */
    interface PendingAction
    {
        int getState();
        
        void execute(final com.google.android.gms.dynamic.LifecycleDelegate delegate);
    }
}
