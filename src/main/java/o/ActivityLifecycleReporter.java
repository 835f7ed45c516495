package o;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * A fragment without a view, added once to an activity, that reports the activity's create,
 * start and resume to its listener.
 */
public class ActivityLifecycleReporter extends Fragment {
    private static final String TAG = "o.ActivityLifecycleReporter";
    private Listener listener;

    /**
     * The reporter of the activity, added to it on first use.
     */
    static ActivityLifecycleReporter of(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        ActivityLifecycleReporter reporter = (ActivityLifecycleReporter) manager.findFragmentByTag(TAG);
        if (reporter == null) {
            reporter = new ActivityLifecycleReporter();
            manager.beginTransaction().add(reporter, TAG).commit();
            manager.executePendingTransactions();
        }
        return reporter;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (listener != null) {
            listener.onCreate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onResume();
        }
    }

    /**
     * Told when the activity is created, started and resumed.
     */
    interface Listener {
        void onCreate();

        void onStart();

        void onResume();
    }
}
