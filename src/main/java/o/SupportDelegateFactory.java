/*
 * Gives each FragmentActivity one headless HostFragment, tagged TAG, which serves as its
 * CallbackHost. Callers register ComponentHosts under string keys, and the fragment forwards its
 * own lifecycle events, saved state and activity results to its ComponentHosts registry.
 * fromActivity looks the fragment up by tag first, then in the weak map of pending additions, and
 * adds a new one only when both miss.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The CallbackHost of a support (FragmentActivity) activity: a headless support fragment added to
 * it once, which hands its ComponentHosts the activity's lifecycle.
 */
final class SupportDelegateFactory {
    static final String TAG = "SupportComponentHostFragment";

    /**
     * The fragment last added to each activity: findFragmentByTag misses it until its transaction
     * runs, and a second request before then gets it from here instead of adding another.
     */
    private static final Map<Activity, WeakReference<HostFragment>> added = new WeakHashMap<>();

    private SupportDelegateFactory() {
    }

    static CallbackHost fromActivity(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        HostFragment fragment = (HostFragment) manager.findFragmentByTag(TAG);
        if (fragment == null && added.get(activity) != null) {
            fragment = added.get(activity).get();
        }
        if (fragment == null) {
            fragment = new HostFragment();
            // The map holds the activity weakly and the fragment through a WeakReference, so this
            // cache keeps neither of them alive.
            added.put(activity, new WeakReference<>(fragment));
            // commitAllowingStateLoss lets this run after the activity has saved its state; a
            // fragment added then is not restored with that state.
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }

    public static final class HostFragment extends Fragment implements CallbackHost {
        /**
         * Each fragment has its own registry, so the callbacks of different activities stay
         * separate.
         */
        private final ComponentHosts callbacks = new ComponentHosts();

        @Override
        public void addCallback(String str, ComponentHost callback) {
            callbacks.add(str, callback);
        }

        @Override
        public Activity getHostActivity() {
            return getActivity();
        }

        @Override
        public <T extends ComponentHost> T findCallback(String str, Class<T> cls) {
            return callbacks.find(str, cls);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            callbacks.onCreate(savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            callbacks.onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            callbacks.onResume();
        }

        @Override
        public void onPause() {
            // Callbacks hear pause and stop before the fragment's own teardown, which is the
            // reverse of the order used for create, start and resume.
            callbacks.onPause();
            super.onPause();
        }

        @Override
        public void onStop() {
            callbacks.onStop();
            super.onStop();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            callbacks.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            // Each callback writes into the same bundle after the fragment's own state has been
            // saved.
            super.onSaveInstanceState(outState);
            callbacks.onSaveInstanceState(outState);
        }
    }
}
