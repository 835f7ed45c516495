/*
 * Abstract delegate contract that static create methods fill with an AppDelegateImpl for an
 * Activity or a Dialog, and whose abstract methods mirror the host's lifecycle, content and
 * action-bar calls. A process-wide set of weak references tracks live delegates. registerDelegate
 * and unregisterDelegate both go through removeDelegate under one lock, so each delegate appears
 * at most once. Entries whose delegate was garbage-collected are pruned on every change. The weak
 * references let a delegate be collected even if it is never unregistered.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArraySet;

public abstract class AppDelegate
{
    /**
     * Starts at -100 in the static initializer, the same value getLocalNightMode returns by
     * default.
     */
    private static int defaultNightMode;
    /**
     * Guarded by delegateLock, because androidx ArraySet does no locking of its own.
     */
    private static final ArraySet<WeakReference<AppDelegate>> activeDelegates;
    private static final java.lang.Object delegateLock;

    public static AppDelegate create(final Activity activity, final AppCompatCallback callback) {
        return new AppDelegateImpl(activity, callback);
    }

    public static AppDelegate create(final Dialog dialog, final AppCompatCallback callback) {
        return new AppDelegateImpl(dialog, callback);
    }

    AppDelegate() {
    }

    public static int getDefaultNightMode() {
        return AppDelegate.defaultNightMode;
    }

    static void registerDelegate(final AppDelegate delegate) {
        synchronized (AppDelegate.delegateLock) {
            // Removing first prevents duplicates: WeakReference compares by identity, so two
            // references to the same delegate would both stay in the set.
            removeDelegate(delegate);
            AppDelegate.activeDelegates.add(new WeakReference<AppDelegate>(delegate));
        }
    }

    static void unregisterDelegate(final AppDelegate delegate) {
        synchronized (AppDelegate.delegateLock) {
            removeDelegate(delegate);
        }
    }

    // Drops the given delegate and any references that have already been cleared.
    private static void removeDelegate(final AppDelegate delegate) {
        // Re-entering delegateLock from registerDelegate and unregisterDelegate is allowed because
        // Java monitors are reentrant.
        synchronized (AppDelegate.delegateLock) {
            final Iterator<WeakReference<AppDelegate>> iterator = AppDelegate.activeDelegates.iterator();
            while (iterator.hasNext()) {
                final AppDelegate appDelegate = iterator.next().get();
                if (appDelegate == delegate || appDelegate == null) {
                    iterator.remove();
                }
            }
        }
    }

    public abstract void onCreate(Bundle p0);

    public abstract void onPostCreate(Bundle p0);

    public abstract void onConfigurationChanged(Configuration p0);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onPostResume();

    /**
     * Empty here, as is attachBaseContext; a subclass that does not override them ignores the
     * call.
     */
    public void setTheme(final int n) {
    }

    public abstract void setContentView(int p0);

    public abstract void setContentView(View p0);

    public abstract void setContentView(View p0, ViewGroup.LayoutParams p1);

    public abstract void addContentView(View p0, ViewGroup.LayoutParams p1);

    public abstract void setTitle(CharSequence p0);

    public abstract void invalidateOptionsMenu();

    public abstract void onDestroy();

    public void attachBaseContext(final Context context) {
    }

    public abstract <T extends View> T findViewById(int p0);

    public abstract void setSupportActionBar(Toolbar p0);

    public abstract MenuInflater getMenuInflater();

    public abstract ActionBar getSupportActionBar();

    public abstract boolean requestWindowFeature(int p0);

    public abstract void installViewFactory();

    public abstract void onSaveInstanceState(Bundle p0);

    /**
     * Returns -100, the same value defaultNightMode starts with; subclasses can override it.
     */
    public int getLocalNightMode() {
        return -100;
    }

    static {
        AppDelegate.defaultNightMode = -100;
        activeDelegates = new ArraySet<WeakReference<AppDelegate>>();
        delegateLock = new java.lang.Object();
    }
}
