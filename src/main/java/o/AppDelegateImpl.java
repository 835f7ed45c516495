/*
 * Wraps appcompat's AppCompatDelegate, which the constructor creates for either an activity or a
 * dialog, and forwards each lifecycle, content, menu and action bar call to it with the same
 * arguments. Only onCreate and onDestroy do more. onCreate registers this wrapper with AppDelegate
 * before forwarding, and onDestroy unregisters it before forwarding, so registration spans
 * appcompat's create-to-destroy span. Return values come straight from appcompat.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

/**
 * The AppDelegate that AppDelegate.create builds: it hands every call to appcompat's delegate for
 * the same activity or dialog.
 */
final class AppDelegateImpl extends AppDelegate {
    /**
     * The only state, set once in either constructor, so a wrapper stays bound to one activity or
     * dialog for its whole life.
     */
    private final AppCompatDelegate delegate;

    AppDelegateImpl(Activity activity, AppCompatCallback callback) {
        this.delegate = AppCompatDelegate.create(activity, callback);
    }

    AppDelegateImpl(Dialog dialog, AppCompatCallback callback) {
        this.delegate = AppCompatDelegate.create(dialog, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering comes before appcompat's onCreate, so the wrapper is already registered
        // while that call runs.
        registerDelegate(this);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        delegate.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
    }

    @Override
    public void onPostResume() {
        delegate.onPostResume();
    }

    @Override
    public void setTheme(int themeResId) {
        delegate.setTheme(themeResId);
    }

    @Override
    public void setContentView(int resId) {
        delegate.setContentView(resId);
    }

    @Override
    public void setContentView(View view) {
        delegate.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        delegate.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        delegate.addContentView(view, params);
    }

    @Override
    public void setTitle(CharSequence title) {
        delegate.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        // Unregistering comes before appcompat's teardown, which mirrors the order in onCreate.
        unregisterDelegate(this);
        delegate.onDestroy();
    }

    @Override
    public void attachBaseContext(Context context) {
        delegate.attachBaseContext(context);
    }

    /**
     * T is not checked here, so asking for the wrong view type fails with ClassCastException at
     * the caller's assignment.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        return delegate.findViewById(id);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        delegate.setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return delegate.getMenuInflater();
    }

    @Override
    public ActionBar getSupportActionBar() {
        return delegate.getSupportActionBar();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return delegate.requestWindowFeature(featureId);
    }

    @Override
    public void installViewFactory() {
        // appcompat's view factory has to be installed before the layout is inflated, so callers
        // make this call before onCreate and setContentView.
        delegate.installViewFactory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        delegate.onSaveInstanceState(outState);
    }

    /**
     * This is the night mode set on this delegate alone, not the app-wide default.
     */
    @Override
    public int getLocalNightMode() {
        return delegate.getLocalNightMode();
    }
}
