/*
 * Wraps a CallbackHost delegate and offers empty lifecycle hooks (create, start, resume, pause,
 * stop, saving state, activity results, dump) for subclasses to override, while getActivity reads
 * the host activity back from the delegate. The static getDelegate picks a delegate factory by
 * asking an ActivityHost what kind of activity it wraps, testing the framework kind before the
 * support kind.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ComponentHost {
    protected final CallbackHost delegate;

    protected static CallbackHost getDelegate(ActivityHost host) {
        if (host.isFrameworkActivity()) {
            return FrameworkDelegateFactory.fromActivity(host.getActivity());
        }
        if (host.isSupportActivity()) {
            return SupportDelegateFactory.fromActivity(host.getSupportActivity());
        }
        // Neither kind matched, so no delegate can be built.
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    public static CallbackHost getDelegate(Activity activity) {
        return getDelegate(new ActivityHost(activity));
    }

    public ComponentHost(CallbackHost delegate) {
        this.delegate = delegate;
    }

    public Activity getActivity() {
        return this.delegate.getHostActivity();
    }

    public void onCreate(Bundle bundle) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}
