/*
 * Folds the start, resume, pause and stop callbacks of every activity into one app-wide Lifecycle
 * held in a LifecycleRegistry, using counters of started and resumed activities. init attaches the
 * single instance: it creates the Handler, moves the registry to CREATED and registers activity
 * callbacks. Pause and stop arrive through those callbacks, while start and resume arrive through
 * the listener set on each created activity's ActivityLifecycleReporter. Two flags stop an event
 * from being sent twice, and a delayed runnable lets a resume within 700 ms cancel a pending pause
 * and stop.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class AppLifecycleOwner implements LifecycleOwner {
    private static final AppLifecycleOwner sInstance = new AppLifecycleOwner();
    private Handler mHandler;
    private Runnable mDelayedPauseRunnable;
    private boolean mPauseSent;
    private boolean mStopSent;
    ActivityLifecycleReporter.Listener mInitializationListener;
    private final LifecycleRegistry mRegistry;
    private int resumedCounter;
    private int startedCounter;

    private AppLifecycleOwner() {
        this.startedCounter = 0;
        this.resumedCounter = 0;
        // Both flags start true, so the first started and first resumed activity each send
        // ON_START and ON_RESUME.
        this.mPauseSent = true;
        this.mStopSent = true;
        this.mRegistry = new LifecycleRegistry(this);
        // Sends pause before stop, because dispatchStopIfNeeded only acts once mPauseSent is true.
        this.mDelayedPauseRunnable = new Runnable() {
            @Override
            public void run() {
                AppLifecycleOwner.this.dispatchPauseIfNeeded();
                AppLifecycleOwner.this.dispatchStopIfNeeded();
            }
        };
        this.mInitializationListener = new ActivityLifecycleReporter.Listener() {
            @Override
            public void onStart() {
                AppLifecycleOwner.this.activityStarted();
            }

            @Override
            public void onResume() {
                AppLifecycleOwner.this.activityResumed();
            }

            @Override
            public void onCreate() {
            }
        };
    }

    static void init(Context context) {
        sInstance.attach(context);
    }

    void activityStarted() {
        this.startedCounter++;
        // Only the transition from zero to one started activity can send ON_START, and only after
        // a stop was sent.
        if (this.startedCounter == 1 && this.mStopSent) {
            this.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            this.mStopSent = false;
        }
    }

    void activityResumed() {
        this.resumedCounter++;
        // If activity B resumes before A pauses, the count goes to 2 and nothing is sent.
        if (this.resumedCounter != 1) {
            return;
        }
        if (this.mPauseSent) {
            this.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            this.mPauseSent = false;
            return;
        }
        // The pause was never sent, so this is a quick return from 0 to 1 and the pending delayed
        // pause and stop are cancelled.
        this.mHandler.removeCallbacks(this.mDelayedPauseRunnable);
    }

    void activityPaused() {
        this.resumedCounter--;
        if (this.resumedCounter == 0) {
            // Pause is dispatched after a short delay so that a quick resume can cancel it.
            this.mHandler.postDelayed(this.mDelayedPauseRunnable, 700);
        }
    }

    void activityStopped() {
        this.startedCounter--;
        // Sends nothing while the pause is still pending; the delayed runnable sends the stop
        // after the pause.
        dispatchStopIfNeeded();
    }

    void dispatchPauseIfNeeded() {
        if (this.resumedCounter == 0) {
            this.mPauseSent = true;
            this.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    void dispatchStopIfNeeded() {
        if (this.startedCounter == 0 && this.mPauseSent) {
            this.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            this.mStopSent = true;
        }
    }

    void attach(Context context) {
        // The Handler binds to the calling thread's Looper, and it must exist before any activity
        // pauses or resumes.
        this.mHandler = new Handler();
        this.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityPaused(Activity activity) {
                AppLifecycleOwner.this.activityPaused();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                AppLifecycleOwner.this.activityStopped();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ActivityLifecycleReporter.of(activity).setListener(AppLifecycleOwner.this.mInitializationListener);
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.mRegistry;
    }
}
